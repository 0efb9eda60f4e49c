/*
 * Draws a silk-touched ore item as a unit cube rendered twice, first with a stone icon and then
 * with an ore icon. Both icons are resolved from block names and metadata stored in the stack's
 * tag. handleRenderType decides which render types come here, shouldUseRenderHelper chooses which
 * Forge transforms apply to each, and renderItem emits all faces in one tessellator batch. Entity
 * and inventory renders are shifted to center the cube and shifted back afterward.
 */
package taeo.ttfcapi.render;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.IIcon;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

import taeo.ttfcapi.reference.Names;

public class RenderSilkTouchedOreItem implements IItemRenderer
{
	@Override
	public boolean handleRenderType(ItemStack item, ItemRenderType type)
	{
		// Types returning false fall back to the default item rendering instead of renderItem.
		switch (type)
		{
			case ENTITY:
			case EQUIPPED:
			case EQUIPPED_FIRST_PERSON:
			case INVENTORY:
				return true;
			default:
				return false;
		}
	}

	@Override
	public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper)
	{
		switch (type)
		{
			// Dropped items accept rotation, bobbing and 3D block treatment, so they spin and bob
			// like placed blocks.
			case ENTITY:            return (helper == ItemRendererHelper.ENTITY_ROTATION || helper == ItemRendererHelper.ENTITY_BOBBING || helper == ItemRendererHelper.BLOCK_3D);
			case EQUIPPED:          return (helper == ItemRendererHelper.BLOCK_3D || helper == ItemRendererHelper.EQUIPPED_BLOCK);
			// First-person holding uses only the equipped-block transform.
			case EQUIPPED_FIRST_PERSON: return (helper == ItemRendererHelper.EQUIPPED_BLOCK);
			case INVENTORY:         return (helper == ItemRendererHelper.INVENTORY_BLOCK);
			default:                return false;
		}
	}

	@Override
	public void renderItem(ItemRenderType type, ItemStack item, Object... data)
	{
		Tessellator tessellator = Tessellator.field_78398_a;
		
        // Opens the batch that the final draw call closes; all twelve faces (six per icon) are
        // added in between.
        tessellator.func_78382_b();

		// No matrix push or pop happens here, so this flag lets the translate be reversed by hand
		// and the caller's matrix is left as it was.
		boolean mustundotranslate = false;
		switch (type)
		{
		case ENTITY:
		case INVENTORY:
			// Moves the 0..1 cube to span -0.5..0.5, centered on the origin that these render
			// types rotate around.
			GL11.glTranslatef(-0.5F, -0.5F, -0.5F);
			mustundotranslate = true;
			break;
		default:
		}

		IIcon stoneIcon, oreIcon;
		// Both icons start as the item's own icon for value 5. A stack with no tag, or with a name
		// that matches no block, therefore draws that icon in that pass. For example, a tag with
		// only a valid stone name gives a stone cube overlaid with the item icon.
		stoneIcon = oreIcon = item.func_77973_b().func_77617_a(5);
		if(item.func_77942_o())
		{
			NBTTagCompound tag = item.func_77978_p();
			Block stoneBlock = Block.func_149684_b(tag.func_74779_i(Names.NBTTags.STONENAME));
			// The null check keeps the fallback icon when the stored name resolves to no block.
			if(stoneBlock != null) stoneIcon = stoneBlock.func_149691_a(5, tag.func_74762_e(Names.NBTTags.STONEMETA));
			Block oreBlock = Block.func_149684_b(tag.func_74779_i(Names.NBTTags.ORENAME));
			if(oreBlock != null) oreIcon = oreBlock.func_149691_a(5, tag.func_74762_e(Names.NBTTags.OREMETA));
		}

		// The names are swapped against their values (x0 is 1, x1 is 0), but every face uses them
		// consistently, so the cube still covers 0..1 on each axis.
		final float x0 = 1.0F, x1 = 0.0F, y0 = 1.0F, y1 = 0.0F, z0 = 1.0F, z1 = 0.0F;
		
		// Stone comes first and ore second, so the ore faces are laid over the stone faces at the
		// same positions.
		IIcon[] icons = {stoneIcon, oreIcon};
		
		for(int i=0;i<icons.length;i++)
		{
			IIcon icon = icons[i];
			
            // Each face sets an outward normal and then four corners. Its texture coordinates come
            // from the icon's min and max corners, so the whole icon covers the face.
            tessellator.func_78375_b( 1.0F,  0.0F,  0.0F);
            tessellator.func_78374_a(x0, y1, z1, icon.func_94212_f(), icon.func_94210_h());
            tessellator.func_78374_a(x0, y0, z1, icon.func_94212_f(), icon.func_94206_g());
            tessellator.func_78374_a(x0, y0, z0, icon.func_94209_e(), icon.func_94206_g());
            tessellator.func_78374_a(x0, y1, z0, icon.func_94209_e(), icon.func_94210_h());
            
            tessellator.func_78375_b(-1.0F,  0.0F,  0.0F);
            tessellator.func_78374_a(x1, y1, z0, icon.func_94212_f(), icon.func_94210_h());
            tessellator.func_78374_a(x1, y0, z0, icon.func_94212_f(), icon.func_94206_g());
            tessellator.func_78374_a(x1, y0, z1, icon.func_94209_e(), icon.func_94206_g());
            tessellator.func_78374_a(x1, y1, z1, icon.func_94209_e(), icon.func_94210_h());

            tessellator.func_78375_b( 0.0F,  0.0F, -1.0F);
            tessellator.func_78374_a(x1, y1, z1, icon.func_94212_f(), icon.func_94210_h());
            tessellator.func_78374_a(x1, y0, z1, icon.func_94212_f(), icon.func_94206_g());
            tessellator.func_78374_a(x0, y0, z1, icon.func_94209_e(), icon.func_94206_g());
            tessellator.func_78374_a(x0, y1, z1, icon.func_94209_e(), icon.func_94210_h());

            tessellator.func_78375_b( 0.0F,  0.0F,  1.0F);
            tessellator.func_78374_a(x0, y1, z0, icon.func_94212_f(), icon.func_94210_h());
            tessellator.func_78374_a(x0, y0, z0, icon.func_94212_f(), icon.func_94206_g());
            tessellator.func_78374_a(x1, y0, z0, icon.func_94209_e(), icon.func_94206_g());
            tessellator.func_78374_a(x1, y1, z0, icon.func_94209_e(), icon.func_94210_h());
            

            // The top face sits at y0 (1) and the bottom face below it at y1 (0).
            tessellator.func_78375_b( 0.0F,  1.0F,  0.0F);
            tessellator.func_78374_a(x0, y0, z0, icon.func_94212_f(), icon.func_94210_h());
            tessellator.func_78374_a(x0, y0, z1, icon.func_94212_f(), icon.func_94206_g());
            tessellator.func_78374_a(x1, y0, z1, icon.func_94209_e(), icon.func_94206_g());
            tessellator.func_78374_a(x1, y0, z0, icon.func_94209_e(), icon.func_94210_h());
            
            tessellator.func_78375_b( 0.0F, -1.0F,  0.0F);
            tessellator.func_78374_a(x1, y1, z0, icon.func_94212_f(), icon.func_94210_h());
            tessellator.func_78374_a(x1, y1, z1, icon.func_94212_f(), icon.func_94206_g());
            tessellator.func_78374_a(x0, y1, z1, icon.func_94209_e(), icon.func_94206_g());
            tessellator.func_78374_a(x0, y1, z0, icon.func_94209_e(), icon.func_94210_h());
		}

        // The draw must happen before the translate is undone, because the batched vertices are
        // transformed by whatever matrix is current at draw time.
        tessellator.func_78381_a();
        
		if(mustundotranslate)
		{
			// Reverses the earlier -0.5 shift so the matrix matches what the caller passed in.
			GL11.glTranslatef(0.5F, 0.5F, 0.5F);
		}
	}
}
