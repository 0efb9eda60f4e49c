/*
 * Item form of molten metal whose icon and unlocalized name are built under the ttfcapi namespace
 * rather than the parent's.
 */
package taeo.ttfcapi.item;

import com.bioxx.tfc.Items.ItemMeltedMetal;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.ItemStack;

public class ItemMeltedMetalTAPI extends ItemMeltedMetal{

    @Override
    public void func_94581_a(IIconRegister iconRegister){
        // Strips "item." and "ttfcapi" from the unlocalized name before using it as the icon path,
        // so "item.Copper" resolves to "ttfcapi:ingots/Copper".
        field_77791_bV = iconRegister.func_94245_a("ttfcapi:ingots/" + this.func_77658_a().replace("item.", "").replace("ttfcapi", ""));
    }

    @Override
    public String func_77667_c(ItemStack itemStack){
        // Inserts the mod prefix after "item.", so a parent name "item.Copper" becomes
        // "item.ttfcapi:Copper".
        return String.format("item.%s%s", "ttfcapi:", getUnwrappedUnlocalizedName(super.func_77658_a()));
    }
    
    protected String getUnwrappedUnlocalizedName(String unlocalizedName){
        // Keeps the text after the first dot; with no dot, indexOf gives -1, the start becomes 0,
        // and the whole string is returned.
        return unlocalizedName.substring(unlocalizedName.indexOf(".") + 1);
    }
}
