// Stand-in for the host, TerraFirmaCraft 0.79: the names of the rocks and woods, in TFC's meta order.
package com.bioxx.tfc.api.Constant;

import org.apache.commons.lang3.ArrayUtils;

public class Global
{
    public static final String[] STONE_IGIN = {"Granite", "Diorite", "Gabbro"};
    public static final String[] STONE_SED = {"Siltstone", "Mudstone", "Shale", "Claystone", "Rock Salt", "Limestone", "Conglomerate", "Dolomite"};
    public static final String[] STONE_IGEX = {"Rhyolite", "Basalt", "Andesite", "Dacite"};
    public static final String[] STONE_MM = {"Quartzite", "Slate", "Phyllite", "Schist", "Gneiss", "Marble"};
    public static final String[] STONE_ALL = ArrayUtils.addAll(ArrayUtils.addAll(STONE_IGIN, STONE_SED), ArrayUtils.addAll(STONE_IGEX, STONE_MM));
    public static final String[] WOOD_ALL = {"Oak", "Aspen", "Birch", "Chestnut", "Douglas Fir", "Hickory", "Maple", "Ash", "Pine", "Sequoia", "Spruce",
        "Sycamore", "White Cedar", "White Elm", "Willow", "Kapok", "Acacia"};
}
