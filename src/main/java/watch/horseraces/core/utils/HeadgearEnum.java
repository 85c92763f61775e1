/*
 * Headgear types, each paired with the short symbol that getSymbol() returns; FirstWear uses a
 * superscript one instead of letters.
 */
package watch.horseraces.core.utils;

public enum HeadgearEnum {
    TongueStrap("t"), Hood("h"), Visor("v"), CheekPieces("p"), Blinkers("b"), EyeShield("es"), EyeCover("ec"), FirstWear("¹");

    HeadgearEnum(String symbolPrefix) {
        this.symbol = symbolPrefix;
    }

    private final String symbol;

    public String getSymbol() {
        return symbol;
    }
}
