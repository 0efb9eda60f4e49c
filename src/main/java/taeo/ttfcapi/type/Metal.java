/*
 * Declares an empty Metal type that has no fields or behaviour.
 */
package taeo.ttfcapi.type;

public class Metal {
}
