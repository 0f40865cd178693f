package com.jalvoto.tools;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.jalvoto.callback.BooleanListener;
import com.jalvoto.ui.DangdicantuanUI;
import com.jalvoto.ui.GenTuanYouUI;
import com.jalvoto.ui.GenTuanYou_SouSuoUI;
import com.jalvoto.ui.JingdianUI;
import com.jalvoto.ui.Jingdian_sousuoUI;
import com.jalvoto.ui.QianzhengUI;
import com.jalvoto.ui.Qianzheng_sousuoUI;
import com.jalvoto.ui.SiXiangDingZhiUI;
import com.jalvoto.ui.SiXiangDingZhi_SouSuoUI;
import com.jalvoto.ui.YouLun_SouSuoUI;
import com.jalvoto.ui.YoulunUI;
import com.jalvoto.ui.ZhuTiYouUI;
import com.jalvoto.ui.ZhuTiYou_SouSuoUI;
import com.jalvoto.ui.ZiYouXingUI;
import com.jalvoto.ui.ZiYouXing_SouSuoui;

/**
 * 搜索页内容切换：按出游方式（GlobalState.searchCategory 的名称）在容器里放入对应的首页 UI（showContent）
 * 或搜索结果 UI（showSearch）。自由定制 opens its own screen and has no UI here; an unknown or blank
 * category is shown as 跟团游, the app's default.
 */
public class ContentSwitcher {

	private final Context context;
	private final LinearLayout container;
	private BooleanListener listener;

	public ContentSwitcher(Context context, LinearLayout container) {
		this.context = context;
		this.container = container;
	}

	/**
	 * Passed to the scenic landing, which reports its two sort headers through it.
	 */
	public void setListener(BooleanListener listener) {
		this.listener = listener;
	}

	private void show(View view) {
		container.removeAllViews();
		if (view != null) {
			container.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.MATCH_PARENT));
		}
	}

	/**
	 * 首页：each landing loads its own data from cache or network when built; the group-tour one
	 * loads on loadCachedData. The keyword is not used by any landing.
	 */
	public void showContent(String category, String keyword) {
		if ("自由行".equals(category)) {
			show(new ZiYouXingUI(context));
		} else if ("私享定制".equals(category)) {
			show(new SiXiangDingZhiUI(context));
		} else if ("主题游".equals(category)) {
			show(new ZhuTiYouUI(context));
		} else if ("邮轮".equals(category)) {
			show(new YoulunUI(context));
		} else if ("签证".equals(category)) {
			show(new QianzhengUI(context));
		} else if ("景点".equals(category)) {
			JingdianUI ui = new JingdianUI(context);
			ui.setListener(listener);
			show(ui);
		} else if ("自由定制".equals(category) || "当地参团".equals(category)) {
			show(null);
		} else {
			GenTuanYouUI ui = new GenTuanYouUI(context);
			show(ui);
			ui.loadCachedData();
		}
	}

	/**
	 * 搜索结果。isWanjiaTuijian asks for the player-recommended list where the type has one. searchType
	 * is the "type" extra: for group tours "1" domestic hot, "2" outbound hot or "周边"; for local
	 * tours the region type. visaCategory is the visa kind (个人旅游签证…), searched with keyword as the
	 * area.
	 */
	public void showSearch(String category, String keyword, boolean isWanjiaTuijian, String visaCategory,
			String searchType) {
		if ("当地参团".equals(category)) {
			DangdicantuanUI ui = new DangdicantuanUI(context);
			show(ui);
			ui.search(searchType, keyword);
		} else if ("自由行".equals(category)) {
			ZiYouXing_SouSuoui ui = new ZiYouXing_SouSuoui(context);
			show(ui);
			if (isWanjiaTuijian) {
				ui.loadRecommend("Zyx", 1);
			} else {
				ui.searchCombos(keyword);
			}
		} else if ("私享定制".equals(category)) {
			SiXiangDingZhi_SouSuoUI ui = new SiXiangDingZhi_SouSuoUI(context);
			show(ui);
			ui.search(keyword, "");
		} else if ("主题游".equals(category)) {
			ZhuTiYou_SouSuoUI ui = new ZhuTiYou_SouSuoUI(context);
			show(ui);
			if (isWanjiaTuijian) {
				ui.searchTheme();
			} else {
				ui.searchLines(keyword);
			}
		} else if ("邮轮".equals(category)) {
			YouLun_SouSuoUI ui = new YouLun_SouSuoUI(context);
			show(ui);
			ui.search(keyword);
		} else if ("签证".equals(category)) {
			Qianzheng_sousuoUI ui = new Qianzheng_sousuoUI(context);
			show(ui);
			ui.setdiqu(keyword, visaCategory);
		} else if ("景点".equals(category)) {
			Jingdian_sousuoUI ui = new Jingdian_sousuoUI(context);
			show(ui);
			if (isWanjiaTuijian) {
				ui.loadRecommend();
			} else {
				ui.search(keyword);
			}
		} else if ("自由定制".equals(category)) {
			show(null);
		} else {
			GenTuanYou_SouSuoUI ui = new GenTuanYou_SouSuoUI(context);
			show(ui);
			if (isWanjiaTuijian) {
				ui.loadRecommend();
			} else {
				ui.search(keyword, searchType);
			}
		}
	}
}
