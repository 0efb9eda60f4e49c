/*
 * Mossy cobble block drawn by the renderer registered under ReferenceTAPI.mossStoneRenderID. It
 * silences the inherited Random-taking hook and registers a shared overlay icon next to the
 * inherited icons. It also writes each render pass it is asked about into
 * ReferenceTAPI.renderPass. Its display name is the inherited one with "Mossy " in front.
 */
package taeo.ttfcapi.block;

import com.bioxx.tfc.Blocks.Terrain.BlockCobble;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import taeo.ttfcapi.reference.ReferenceTAPI;

public class BlockMossCobble extends BlockCobble
{

	/**
	 * This field is static, so all moss cobble blocks share one overlay, and each icon
	 * registration overwrites it.
	 */
	public static IIcon mossOverlay;

	/**
	 * The constructor is protected, so outside this package only subclasses, which set names and
	 * icons, can build one.
	 */
	protected BlockMossCobble(Material material)
	{
		super(material);
	}
	
	@Override
	public void func_149674_a(World world, int x, int y, int z, Random random)
	{
		return; // do nothing
	}
	
	@Override
	public boolean func_149686_d()
	{
		return false;
	}

	@Override
	public int func_149645_b()
	{
		return ReferenceTAPI.mossStoneRenderID;
	}

	@Override
	public boolean func_149662_c()
	{
		return true;
	}
	
	@Override
	public boolean canRenderInPass(int pass)
	{
		// The pass is stored before answering, so the shared static field holds the last pass
		// asked about; only passes 0 and 1 return true.
		ReferenceTAPI.renderPass = pass;
		if (pass == 0 || pass == 1)
			return true;
		else
			return false;
	}
	
	@Override
	public int func_149701_w()
	{
		return 1;
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister iconRegister)
	{
		// super runs first so the inherited icons are registered before the overlay.
		super.func_149651_a(iconRegister);
		mossOverlay = iconRegister.func_94245_a("ttfcapi:mossstoneoverlay");
	}
	
	@Override
	public String func_149732_F()
	{
		return "Mossy " + super.func_149732_F();
	}
}
