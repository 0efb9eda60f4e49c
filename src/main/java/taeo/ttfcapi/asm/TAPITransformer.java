/*
 * Supplies the shared base for this package's class transformers: a table of member names and a
 * transform that passes bytes through. DEVENV is read once from the launcher's blackboard when the
 * class initializes. Each name below that has two forms is fixed by DEVENV at that moment.
 * Subclasses get the readable names in a development run and the func_/field_ names otherwise.
 * Subclasses override transform and read these names, while the base transform returns its input
 * untouched.
 */
package taeo.ttfcapi.asm;

import net.minecraft.launchwrapper.IClassTransformer;
import net.minecraft.launchwrapper.Launch;

import org.objectweb.asm.Opcodes;

public class TAPITransformer implements IClassTransformer, Opcodes
{

	/**
	 * The cast unboxes the blackboard value, so if the key is absent, class initialization fails
	 * with a NullPointerException and no transformer here can load.
	 */
	public static final boolean DEVENV = (Boolean)Launch.blackboard.get("fml.deobfuscatedEnvironment");
        
        /**
         * Both halves of each pair must name the same member, because only the one picked by
         * DEVENV is ever used. The fields are not final, so reassigning one changes it for every
         * reader.
         */
        protected static String block_colorMultiplier_method = DEVENV ? "colorMultiplier" : "func_149720_d";
        protected static String material_water_field = DEVENV ? "water" : "field_151586_h";
        protected static String block_blockMaterial_field = DEVENV ? "blockMaterial" : "field_149764_J";
	protected static String block_getMaterial_method = DEVENV ? "getMaterial" : "func_149688_o";
	protected static String entity_setLocationAndAngles_method = DEVENV ? "setLocationAndAngles" : "func_70012_b";
	protected static String block_isNormalCube_method = DEVENV ? "isNormalCube" : "func_149721_r";
	protected static String world_GetBlock_method = DEVENV ? "getBlock" : "func_147439_a";
	protected static String world_GetBlockMetadata_method = DEVENV ? "getBlockMetadata" : "func_72805_g";
	protected static String world_Rand_field = DEVENV ? "rand" : "field_73012_v";
	protected static String world_provider_field = DEVENV ? "provider" : "field_73011_w";
	protected static String worldProvider_dimensionID_field = DEVENV ? "dimensionId" : "field_76574_g";
	protected static String entity_getCreatureMaterial_method = DEVENV ? "getCreatureMaterial" : "func_75600_c";
	protected static String material_isLiquid_method = DEVENV ? "isLiquid" : "func_76224_d";
        protected static String world_solidTopSurface_method = DEVENV ? "doesBlockHaveSolidTopSurface" : "func_147466_a";
        /**
         * Forge's own member: one name in both environments.
         */
        protected static String block_canCreatureSpawn_method = "canCreatureSpawn";
        protected static String block_bedrock_field = DEVENV ? "bedrock" : "field_150357_h";
	protected static String entity_applyattributes_method = DEVENV ? "applyEntityAttributes" : "func_110147_ax";
	protected static String monster_attackDamage_field = DEVENV ? "attackDamage" : "field_111264_e";
	protected static String monster_maxHealth_field = DEVENV ? "maxHealth" : "field_111267_a";
	protected static String entity_getEntityAttribute_method = DEVENV ? "getEntityAttribute" : "func_110148_a";
	protected static String attribute_setBaseValue_method = DEVENV ? "setBaseValue" : "func_111128_a";
	protected static String slot_isItemValid_method = DEVENV ? "isItemValid" : "func_75214_a";
	protected static String itemStack_getItem_method = DEVENV ? "getItem" : "func_77973_b";
	protected static String block_onBlockActivated_method = DEVENV ? "onBlockActivated" : "func_149727_a";
	protected static String world_isRemote_field = DEVENV ? "isRemote" : "field_72995_K";
	protected static String world_getTileEntity_method = DEVENV ? "getTileEntity" : "func_147438_o";
	protected static String entityPlayer_getCurrentEquippedItem_method = DEVENV ? "getCurrentEquippedItem" : "func_71045_bC";
	/**
	 * Like canCreatureSpawn, this name is not switched on DEVENV and is used as is in both
	 * environments.
	 */
	protected static String entityPlayer_openGui_method = "openGui";
	protected static String item_onItemUse_method = DEVENV ? "onItemUse" : "func_77648_a";

	/**
	 * Returns the very array it was given, so a subclass that does not override this leaves every
	 * class unchanged.
	 */
	public byte[] transform(String name, String transformedName, byte[] basicClass)
	{
		return basicClass;
	}
}
