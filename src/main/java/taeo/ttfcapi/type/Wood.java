/*
 * Bundles one named wood type's blocks, items, textures and colours so they can be passed around
 * as a single value. The full constructor settles the two colours first, falling back to fixed
 * defaults when null. It then substitutes a generic block or item, tinted with those colours, for
 * any block or item argument left null. Textures are stored as given and may stay null. After
 * construction every field is a plain get/set property.
 */
package taeo.ttfcapi.type;

import com.bioxx.tfc.Items.ItemLogs;
import com.bioxx.tfc.Items.ItemPlank;

import java.awt.Color;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;

import taeo.ttfcapi.generic.block.genericNaturalLog;
import taeo.ttfcapi.generic.block.genericPlacedLog;
import taeo.ttfcapi.generic.block.genericPlankBlock;
import taeo.ttfcapi.generic.item.genericItemLog;
import taeo.ttfcapi.generic.item.genericItemPlank;

public class Wood {
    private String name;
    private Block naturalLog;
    private Block placedLog;
    private Block plankBlock;

    private ItemPlank plankItem;
    private ItemLogs logitem;
    
    private ResourceLocation sheetTexture;
    private ResourceLocation plankTexture;
    private ResourceLocation chestTexture;
    private Color woodColor;
    private Color barkColor;


    /**
     * Colours must be resolved before the parts, because the generic parts take the already
     * defaulted colour values. Passing null for every part still yields a fully populated wood.
     */
    public Wood(String name, Block naturalLog, Block placedLog, Block plankBlock, ItemPlank plankItem, ItemLogs logitem, ResourceLocation sheetTex, ResourceLocation plankTex, ResourceLocation chestTex, Color woodColour, Color barkColour) {
        this.name = name;
        // A null colour falls back to a fixed default, so getWoodColor and getBarkColor never
        // return null straight after construction.
        this.woodColor = (woodColour == null) ? new Color(229, 192, 109) : woodColour;
        this.barkColor = (barkColour == null) ? new Color(85, 59, 31) : barkColour;
        // The generic parts get the colours with those defaults applied.
        this.naturalLog = (naturalLog == null) ? new genericNaturalLog(woodColor, barkColor) : naturalLog;
        this.placedLog = (placedLog == null) ? new genericPlacedLog(woodColor, barkColor) : placedLog;
        // Plank blocks and both generic items are tinted with the wood colour only; only the two
        // generic log blocks also receive the bark colour.
        this.plankBlock = (plankBlock == null) ? new genericPlankBlock(woodColor) : plankBlock;
        this.plankItem = (plankItem == null) ? new genericItemPlank(woodColor) : plankItem;
        this.logitem = (logitem == null) ? new genericItemLog(woodColor) : logitem;
        this.sheetTexture = sheetTex;
        this.plankTexture = plankTex;
        this.chestTexture = chestTex;
    }

    /**
     * Passes the same two default colours that the full constructor uses for null. The result is
     * identical to calling it with null colours.
     */
    public Wood(String name, Block naturalLog, Block placedLog, Block plankBlock, ItemPlank plankItem, ItemLogs logitem, ResourceLocation sheetTex, ResourceLocation plankTex, ResourceLocation chestTex) {
        this(name, naturalLog, placedLog, plankBlock, plankItem, logitem, sheetTex, plankTex, chestTex, new Color(229, 192, 109), new Color(85, 59, 31));
    }

    public Color getBarkColor() {
        return this.barkColor;
    }

    /**
     * Only this field is replaced. Generic parts built in the constructor already received their
     * colour, so setting a new colour here does not re-tint them.
     */
    public void setBarkColor(Color barkColor) {
        this.barkColor = barkColor;
    }

    public Color getWoodColor() {
        return this.woodColor;
    }

    public void setWoodColor(Color woodColor) {
        this.woodColor = woodColor;
    }

    public ResourceLocation getChestTexture() {
        return chestTexture;
    }

    public void setChestTexture(ResourceLocation chestTexture) {
        this.chestTexture = chestTexture;
    }

    public ItemLogs getLogitem() {
        return logitem;
    }

    /**
     * Any value may be stored, including null; the generic fallback is applied only in the
     * constructor.
     */
    public void setLogitem(ItemLogs logitem) {
        this.logitem = logitem;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Block getNaturalLog() {
        return this.naturalLog;
    }

    public void setNaturalLog(Block naturalLog) {
        this.naturalLog = naturalLog;
    }

    public Block getPlacedLog() {
        return this.placedLog;
    }

    public void setPlacedLog(Block placedLog) {
        this.placedLog = placedLog;
    }

    public Block getPlankBlock() {
        return this.plankBlock;
    }

    public void setPlankBlock(Block plankBlock) {
        this.plankBlock = plankBlock;
    }

    public ItemPlank getPlankItem() {
        return this.plankItem;
    }

    public void setPlankItem(ItemPlank plankItem) {
        this.plankItem = plankItem;
    }

    public ResourceLocation getPlankTexture() {
        return plankTexture;
    }

    public void setPlankTexture(ResourceLocation plankTexture) {
        this.plankTexture = plankTexture;
    }

    public ResourceLocation getSheetTexture() {
        return sheetTexture;
    }

    public void setSheetTexture(ResourceLocation sheetTexture) {
        this.sheetTexture = sheetTexture;
    }

}
