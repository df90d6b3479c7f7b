package com.alrerel.zhida.util;

import com.alrerel.zhida.R;

/**
 * Icons and titles of the mine page's two lists, in the order Mine_FragmentNew handles taps.
 */
public class ChartNew {
    /**
     * Each icon array pairs by index with the title array after it. Both arrays of a pair must
     * keep the same length and order: five in the first pair, three in the second.
     */
    public static final int[] mineimgone = {R.drawable.ic_mine_1, R.drawable.ic_mine_2, R.drawable.ic_mine_3, R.drawable.ic_mine_4, R.drawable.ic_mine_5};
    public static final String[] minetvone = {"会员信息", "会员认证", "站点信息", "我的线路", "被收藏"};
    public static final int[] mineimgtwo = {R.drawable.ic_mine_6, R.drawable.ic_mine_7, R.drawable.ic_mine_8};
    public static final String[] minetvtwo = {"平台入驻", "我的提报", "客服电话"};
}
