// Stand-in for Minecraft's Formatting: colour and style codes, printed as the game's section-sign codes.
package net.minecraft;

public enum class_124 {
    field_1077('2', 0x00AA00), field_1079('4', 0xAA0000), field_1064('5', 0xAA00AA), field_1063('8', 0x555555),
    field_1075('b', 0x55FFFF), field_1061('c', 0xFF5555), field_1051('k', -1), field_1067('l', -1), field_1055('m', -1), field_1056('o', -1);

    public final char code;
    public final int colorValue;

    class_124(char code, int colorValue) {
        this.code = code;
        this.colorValue = colorValue;
    }

    public boolean method_543() {
        return colorValue >= 0;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
