/*
 * Hooks for recipe setup; the world-load handler calls registerLateRecipes.
 */
package taeo.ttfcapi.init;

public class TAPIRecipes {
	
	public static void init() {
	}
	
	public static void registerLateRecipes() {
	}
}
