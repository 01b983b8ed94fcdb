/*
 * Parallel resource tables for seven colours: ARRAYS holds one group of four mipmap ids per
 * colour, while COLORS and COLORS_VALUE, the latter as #RRGGBB strings, each have seven entries in
 * the same colour order, so one index selects matching entries.
 */
package com.solbevan.res;

public class Constant {
    /**
     * Every group keeps the order cloudy, rainny, snow, sunny, so an inner index means the same
     * weather in each colour.
     */
    public static final int[] RED = new int[]{R.mipmap.red_cloudy,R.mipmap.red_rainny,R.mipmap.red_snow,R.mipmap.red_sunny};
    public static final int[] ORANGE = new int[]{R.mipmap.orange_cloudy,R.mipmap.orange_rainny,R.mipmap.orange_snow,R.mipmap.orange_sunny};
    public static final int[] YELLOW = new int[]{R.mipmap.yellow_cloudy,R.mipmap.yellow_rainny,R.mipmap.yellow_snow,R.mipmap.yellow_sunny};
    public static final int[] GREEN = new int[]{R.mipmap.green_cloudy,R.mipmap.green_rainny,R.mipmap.green_snow,R.mipmap.green_sunny};
    public static final int[] CYLAN = new int[]{R.mipmap.cylan_cloudy,R.mipmap.cylan_rainny,R.mipmap.cylan_snow,R.mipmap.cylan_sunny};
    public static final int[] BLUE = new int[]{R.mipmap.blue_cloudy,R.mipmap.blue_rainny,R.mipmap.blue_snow,R.mipmap.blue_sunny};
    public static final int[] PUR = new int[]{R.mipmap.pur_cloudy,R.mipmap.pur_rainny,R.mipmap.pur_snow,R.mipmap.pur_sunny};
    public static final int[][] ARRAYS = new int[][]{
            RED,
            ORANGE,
            YELLOW,
            GREEN,
            CYLAN,
            BLUE,
            PUR
    };
    public static final String[] COLORS= new String[]{
            "红","橙","黄","绿","青","蓝","紫"
    } ;

    public static final String[] COLORS_VALUE= new String[]{
            "#FC5252","#EB911F","#E4C410","#04B447","#4EC7CD","#5591FF","#C94CF6"
    } ;

}
