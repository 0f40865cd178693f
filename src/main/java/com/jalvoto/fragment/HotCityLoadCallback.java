/*
 * Fills the hotel city picker from a service response. A completed call with code "0" has its CN
 * group and then its Aboard group copied into the fragment's hotResults and allResults. allResults
 * is turned into sorted SortModels and bound to the list through a SortedContactAdapter. The hot
 * cities are then placed at the front under their own "热门城市" section.
 */
package com.jalvoto.fragment;

import com.jalvoto.adapter.SortedContactAdapter;
import com.jalvoto.bean.SortModel;
import com.jalvoto.servicemodel.TongYongDiQuSM;
import com.jalvoto.servicemodel.TongYongDiQu_CN_Hots_Result_SM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

import java.util.Collections;

class HotCityLoadCallback implements TypedResultCallback<TongYongDiQuSM> {

    final Jiudian_Chengshi_Fragment fragment;

    @Override
    public void onResult(ServiceResponse response, TongYongDiQuSM result) {
        String code;
        // An incomplete call or a null body is dropped without a message, and the lists stay as
        // they were.
        if (!response.isCompleted() || result == null)
            return;
        code = result.code;
        // Only the code "0" counts as success; any other code, null included, returns before the
        // lists are touched.
        if (!"0".equals(code))
            return;
        if (result.Result == null)
            return;
        if (result.Result.CN != null) {
            if (result.Result.CN.hots != null && result.Result.CN.hots.size() > 0) {
                for (int i = 0; i < result.Result.CN.hots.size(); i++) {
                    TongYongDiQu_CN_Hots_Result_SM cchrs = result.Result.CN.hots.get(i);
                    // Entries whose id is "-1" are skipped here and in the three loops below.
                    if (!"-1".equals(cchrs.id)) {
                        fragment.hotResults.add(cchrs);
                    }
                }
            }
            if (result.Result.CN.Citys != null && result.Result.CN.Citys.size() > 0) {
                for (int i = 0; i < result.Result.CN.Citys.size(); i++) {
                    TongYongDiQu_CN_Hots_Result_SM cchrs = result.Result.CN.Citys.get(i);
                    if (!"-1".equals(cchrs.id)) {
                        fragment.allResults.add(cchrs);
                    }
                }
            }
        }
        // Aboard is read after CN, so in both lists every domestic entry comes before any foreign
        // one.
        if (result.Result.Aboard != null) {
            if (result.Result.Aboard.hots != null && result.Result.Aboard.hots.size() > 0) {
                for (int i = 0; i < result.Result.Aboard.hots.size(); i++) {
                    TongYongDiQu_CN_Hots_Result_SM cchrs = result.Result.Aboard.hots.get(i);
                    if (!"-1".equals(cchrs.id)) {
                        fragment.hotResults.add(cchrs);
                    }
                }
            }
            if (result.Result.Aboard.Citys != null && result.Result.Aboard.Citys.size() > 0) {
                for (int i = 0; i < result.Result.Aboard.Citys.size(); i++) {
                    TongYongDiQu_CN_Hots_Result_SM cchrs = result.Result.Aboard.Citys.get(i);
                    if (!"-1".equals(cchrs.id)) {
                        fragment.allResults.add(cchrs);
                    }
                }
            }
        }

        fragment.filteredModels = fragment.toSortModels(fragment.allResults);
        // The adapter is built only when at least one city is present; otherwise fragment.adapter
        // keeps its earlier value, which may still be null.
        if (fragment.filteredModels != null && fragment.filteredModels.size() > 0) {
            Collections.sort(fragment.filteredModels, fragment.pinyinComparator);
            fragment.adapter = new SortedContactAdapter(fragment.context, fragment.filteredModels);
            fragment.sortListView.setAdapter(fragment.adapter);
        }
        // Hot cities go in front of the list under their own section
        for (TongYongDiQu_CN_Hots_Result_SM hr : fragment.hotResults) {
            // hotResults, allResults and sortModels are only appended to, so entries from an
            // earlier response stay in them.
            SortModel sm = new SortModel();
            sm.setSortLetters("热门城市");
            sm.setName(hr.name);
            sm.setId(hr.id);
            fragment.sortModels.add(sm);
        }
        // Hot cities go in at index 0 after sorting, so the comparator never moves them, and they
        // keep their CN-then-Aboard order.
        fragment.filteredModels.addAll(0, fragment.sortModels);
    }

    HotCityLoadCallback(Jiudian_Chengshi_Fragment fragment) {
        this.fragment = fragment;
    }
}
