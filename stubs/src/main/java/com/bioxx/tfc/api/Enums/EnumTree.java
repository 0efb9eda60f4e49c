// Stand-in for the host, TerraFirmaCraft 0.79: the trees and the climate each grows in: rainfall, average temperature and EVT ranges.
package com.bioxx.tfc.api.Enums;

public enum EnumTree
{
    OAK(250, 16000, 5, 25, 0.25F, 2), ASPEN(60, 16000, -5, 18, 0.25F, 2), BIRCH(125, 16000, -15, 15, 0.25F, 2),
    CHESTNUT(500, 16000, 4, 24, 0.25F, 2), DOUGLASFIR(250, 16000, -2, 14, 0.25F, 2), HICKORY(250, 16000, 0, 20, 0.25F, 2),
    MAPLE(250, 16000, -5, 18, 0.25F, 1.5F), ASH(250, 16000, -5, 22, 0.25F, 2), PINE(250, 16000, -15, 15, 0.25F, 2),
    SEQUOIA(4000, 16000, 10, 16, 0.25F, 2), SPRUCE(125, 16000, -15, 10, 0.25F, 2), SYCAMORE(250, 16000, 6, 30, 0.25F, 2),
    WHITECEDAR(250, 16000, -5, 14, 0.25F, 2), WHITEELM(250, 16000, 4, 24, 0.25F, 2), WILLOW(1000, 16000, 10, 30, 0.25F, 2),
    KAPOK(4000, 16000, 23, 45, 0.5F, 2), UTACACIA(75, 500, 20, 40, 0.125F, 2), KOA(500, 2000, 20, 40, 0.125F, 2);

    public final float minRain;
    public final float maxRain;
    public final float minTemp;
    public final float maxTemp;
    public final float minEVT;
    public final float maxEVT;

    EnumTree(float minRain, float maxRain, float minTemp, float maxTemp, float minEVT, float maxEVT)
    {
        this.minRain = minRain;
        this.maxRain = maxRain;
        this.minTemp = minTemp;
        this.maxTemp = maxTemp;
        this.minEVT = minEVT;
        this.maxEVT = maxEVT;
    }
}
