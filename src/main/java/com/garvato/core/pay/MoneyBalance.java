/*
 * Result of a money balance query: two long totals plus PayMoneyInfo entries, grouped by integer
 * key in infos and split into three red diamond lists, each created empty.
 */
package com.garvato.core.pay;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MoneyBalance {
    public long amount;
    public long balance;
    public HashMap<Integer, List<PayMoneyInfo>> infos = new HashMap<Integer, List<PayMoneyInfo>>();
    public List<PayMoneyInfo> redDiamondList = new ArrayList<PayMoneyInfo>();
    public List<PayMoneyInfo> actionRedDiamondList = new ArrayList<PayMoneyInfo>();
    public List<PayMoneyInfo> redDiamondVoucherList = new ArrayList<PayMoneyInfo>();
}
