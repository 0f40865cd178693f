/*
 * Builds the review-space home screen, which has four carousels: destinations, travel managers,
 * merchants and travel notes. Each carousel is a ViewPager with its own RadioGroup of indicator
 * dots. On create, readCache loads one cached object per section. A cached section is bound at
 * once; a missing one sends its own request, and the request's loader receives this activity. Each
 * bind method turns at most the first five non-null items into entities and adds one indicator
 * button per entity. It then builds page views, creates the adapter on the first successful bind,
 * and only notifies the adapter after that. The pagers and the carousel handler are static, and
 * onDestroy releases them.
 */
package com.jalvoto;

import android.os.Build.VERSION;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jalvoto.adapter.Dianping_MudidiViewPagerAdapter;
import com.jalvoto.adapter.LvyougonglveViewpagerAdapter;
import com.jalvoto.adapter.guanjiaViewpagerAdapter;
import com.jalvoto.adapter.shangjiaViewpagerAdapter;
import com.jalvoto.bean.ViewPager_guanjiaresult_valueEntity;
import com.jalvoto.bean.ViewPager_lvyouresult_valueEntity;
import com.jalvoto.bean.ViewPager_mudidiresult_valueEntity;
import com.jalvoto.bean.ViewPager_shangjiaresult_valueEntity;
import com.jalvoto.network.RequestApi;
import com.jalvoto.requstservicemodel.Dianping_Guanjia_SousuoRSM;
import com.jalvoto.requstservicemodel.Dianpingkongjian_Shouye_LvyoushangjiaRSM;
import com.jalvoto.requstservicemodel.DianpingkongjianmudidiRSM;
import com.jalvoto.servicemodel.Dianpingkongjian_LvyouguanjiaListSM;
import com.jalvoto.servicemodel.Dianpingkongjian_LvyouguanjiaSM;
import com.jalvoto.servicemodel.Dianpingkongjian_Shouye_LvyoushangjiaResultSM;
import com.jalvoto.servicemodel.Dianpingkongjian_Shouye_LvyoushangjiaSM;
import com.jalvoto.servicemodel.DianpingkongjianxianlusousuoSM;
import com.jalvoto.servicemodel.DianpingkongjianxianlusousuoTripsSM;
import com.jalvoto.servicemodel.lvyougonglveSM;
import com.jalvoto.servicemodel.lvyougonglve_SousuoRSM;
import com.jalvoto.servicemodel.lvyougonglve_lvyouSM;
import com.jalvoto.tools.LogUtil;
import com.jalvoto.ui.TitleBarUI;
import com.jalvoto.view.Item_Dianping_Lvyougonglve;
import com.jalvoto.view.Item_Dianping_Lvyouguanjia;
import com.jalvoto.view.Item_Dianping_Lvyoushangjia;
import com.jalvoto.view.Item_Dianping_Shouye_Mudidi;
import com.prilevex.facade.UiHelper;
import com.geek.wjj.CacheUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The pager and handler fields are static, so every instance of this activity shares them rather
 * than each owning its own. The four "more" links report their clicks through this class's
 * onClick.
 */
public class Dianping_ShouyeActivity extends BaseActivity implements android.view.View.OnClickListener {
	/** 自定义标题栏 */
	private TitleBarUI titleBar;
	/** 更多按钮 */
	private TextView more1, more2, more3, more4;

	/** viewpgaer */
	static ViewPager vp1, vp2, vp3, vp4;
	/** 适配器 */
	private Dianping_MudidiViewPagerAdapter vp1Adapter;
	/**
	 * Each adapter is created on the first successful bind for its pager; later binds only call
	 * notifyDataSetChanged on it.
	 */
	private guanjiaViewpagerAdapter vp2Adapter;
	private shangjiaViewpagerAdapter vp3Adapter;
	private LvyougonglveViewpagerAdapter vp4Adapter;
	/** 指示器 */
	RadioGroup rp2, rp3, rp1, rp4;

	/** 数据集合 */
	private List<ViewPager_mudidiresult_valueEntity> viewpager_listmudidi;
	/**
	 * The bind methods create these entity lists lazily and keep them across calls. Each bind
	 * appends to its list and never clears it, so binding the same section twice adds its items
	 * again.
	 */
	private List<ViewPager_shangjiaresult_valueEntity> viewpager_listshangjia;
	private List<ViewPager_lvyouresult_valueEntity> viewpager_listlvyou;
	private List<ViewPager_guanjiaresult_valueEntity> viewpager_listguanjia;
	/** viewpager数据集合 */
	private ArrayList<View> vp1Views, vp2Views, vp3Views, vp4Views;
	/** 缓存数据 */
	CacheUtils cacheUtils;

	/**
	 * This single handler is shared by every instance. onCreate posts message 99 to it two seconds
	 * after start, and onDestroy removes all pending work from it.
	 */
	static Handler delayHandler = new CarouselHandler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dianping_shiye_main);
		// findView must run before readCache and before registerDetailedEventListener. Binding
		// adds buttons to the radio groups and sets adapters on the pagers that findView looks up,
		// and the listeners are attached to those same views.
		findView();
		initTitleBar();
		// cacheUtils must be assigned before readCache queries it.
		initCacheUtils();
		readCache();
		registerDetailedEventListener();

		/** 调用handler */
		delayHandler.sendEmptyMessageDelayed(99, 2000);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A null token removes every pending callback and message on the shared handler, including
		// any queued by another instance.
		delayHandler.removeCallbacksAndMessages(null);
		// The static pagers are cleared only when vp1 belongs to this activity. A newer instance
		// that has already replaced them keeps its own views.
		if (vp1 != null && vp1.getContext() == this) {
			vp1 = vp2 = vp3 = vp4 = null;
		}
	}

	/** 读取缓存 */
	private void readCache() {

		Dianpingkongjian_LvyouguanjiaListSM guanjia_obj1;
		DianpingkongjianxianlusousuoSM mudidi_obj1;
		Dianpingkongjian_Shouye_LvyoushangjiaSM Shangjia_obj1;
		lvyougonglveSM Gongzhanglve_obj1;

		/** 目的地 */
		mudidi_obj1 = (DianpingkongjianxianlusousuoSM) cacheUtils.getAsObject("dianping_mudidi");
		/** 推荐旅游管家 */
		guanjia_obj1 = (Dianpingkongjian_LvyouguanjiaListSM) cacheUtils.getAsObject("dianping_guanjia");

		/** 推荐商家 */
		Shangjia_obj1 = (Dianpingkongjian_Shouye_LvyoushangjiaSM) cacheUtils.getAsObject("dianping_shangjia");
		/** 有没有缓存过旅游攻略？ */
		Gongzhanglve_obj1 = (lvyougonglveSM) cacheUtils.getAsObject("dianping_gonglve");

		/** 有缓存就直接显示，否则请求接口 */
		if (mudidi_obj1 != null) {
			// The four sections are handled independently: a cached object is shown directly, a
			// missing one triggers only that section's request, and a miss in one section does not
			// affect the others.
			bindMudidi(mudidi_obj1);
		} else {
			requestMudidi();
		}

		if (guanjia_obj1 != null) {
			bindGuanjia(guanjia_obj1);
		} else {
			requestGuanjia();
		}

		if (Shangjia_obj1 != null) {
			bindShangjia(Shangjia_obj1);
		} else {
			requestShangjia();
		}

		if (Gongzhanglve_obj1 != null) {
			bindGonglve(Gongzhanglve_obj1);
		} else {
			requestTravelNotes();
		}

	}

	/** 初始化cacheUtils */
	private void initCacheUtils() {
		cacheUtils = CacheUtils.getInstance(this);
	}

	/**
	 * 获取指示器views
	 */
	private void findView() {
		rp1 = (RadioGroup) this.findViewById(R.id.dianping_main_shouye_vp1_radiogroup);
		rp2 = (RadioGroup) this.findViewById(R.id.dianping_main_shouye_vp2_radiogroup);
		rp3 = (RadioGroup) this.findViewById(R.id.dianping_main_shouye_vp3_radiogroup);
		rp4 = (RadioGroup) this.findViewById(R.id.dianping_main_shouye_vp4_radiogroup);
		vp1 = (ViewPager) this.findViewById(R.id.dianping_main_shouye_vp1);
		vp3 = (ViewPager) this.findViewById(R.id.dianping_main_shouye_vp3);
		vp2 = (ViewPager) this.findViewById(R.id.dianping_main_shouye_vp2);
		vp4 = (ViewPager) this.findViewById(R.id.dianping_main_shouye_vp4);
		more1 = (TextView) this.findViewById(R.id.dianping_main_shouye_next1);
		more2 = (TextView) this.findViewById(R.id.dianping_main_shouye_next2);
		more3 = (TextView) this.findViewById(R.id.dianping_main_shouye_next3);
		more4 = (TextView) this.findViewById(R.id.dianping_main_shouye_next4);
	}

	/**
	 * 初始化titlebar部分
	 */
	private void initTitleBar() {
		titleBar = (TitleBarUI) this.findViewById(R.id.titleBarLayout);
		titleBar.setLeftImageResources(R.drawable.back);
		titleBar.setZhongjianText("点评空间");
		titleBar.setListener(new ShouyeActionCallback(this));
	}

	/** 注册点击和翻页监听 */
	private void registerDetailedEventListener() {
		// All four links share this activity's onClick, which tells them apart by view id.
		more1.setOnClickListener(this);
		more2.setOnClickListener(this);
		more3.setOnClickListener(this);
		more4.setOnClickListener(this);

		// Each pager gets its own page-change listener, built with this activity.
		vp2.setOnPageChangeListener(new ShouyeFirstTabListener(this));
		vp4.setOnPageChangeListener(new ShouyeSecondTabListener(this));
		vp3.setOnPageChangeListener(new ShouyeThirdTabListener(this));
		vp1.setOnPageChangeListener(new ShouyeFourthTabListener(this));
	}

	@Override
	public void onClick(View v) {

		// Each "more" link opens the full list screen for its section through UiHelper; clicks
		// from any other view do nothing.
		switch (v.getId()) {

		case R.id.dianping_main_shouye_next1:
			UiHelper.startActivity(Dianping_GengduoActivity.class);
			break;
		case R.id.dianping_main_shouye_next2:
			UiHelper.startActivity(Lvyouguanjia_ShouyeActivity.class);
			break;
		case R.id.dianping_main_shouye_next3:
			UiHelper.startActivity(ShangjiaActivity.class);
			break;
		case R.id.dianping_main_shouye_next4:
			UiHelper.startActivity(LvYouGongLueActivity.class);
			break;

		}
	}

	/** 目的地数据加载 */
	private void requestMudidi() {
		/*
		 * 注意在此设置分页number和行程天数
		 */
		DianpingkongjianmudidiRSM mudidi_request = new DianpingkongjianmudidiRSM("", -1, "GallDesc", 1);
		// The request asks for trips lasting from 1 to 100 days.
		mudidi_request.DaysEnd = 100;
		mudidi_request.DaysStart = 1;
		RequestApi.getDestinationReviewSearch("trip.search.list", mudidi_request, new ShouyeMudidiLoader(this));
	}

	/**
	 * Nothing is shown unless result and trips exist and trips holds at least one element. An
	 * empty or missing list leaves the pager and its indicators untouched.
	 */
	void bindMudidi(DianpingkongjianxianlusousuoSM data) {
		DianpingkongjianxianlusousuoSM dest_main_xianlusousuoSM = data;
		if (dest_main_xianlusousuoSM.result != null && dest_main_xianlusousuoSM.result.trips != null
				&& dest_main_xianlusousuoSM.result.trips.size() >= 1) {
			ArrayList<DianpingkongjianxianlusousuoTripsSM> tripsSMlist = dest_main_xianlusousuoSM.result.trips;
			if (viewpager_listmudidi ==null) {
				viewpager_listmudidi = new ArrayList<ViewPager_mudidiresult_valueEntity>();
			}

			// 最多显示5个
			int i = 0, length;
			// At most five trips are shown: with 8 trips length becomes 5, and with 3 it stays 3.
			if (tripsSMlist.size() > 5) {
				length = 5;
			} else {
				length = tripsSMlist.size();
			}

			for (; i < length; i++) {
				DianpingkongjianxianlusousuoTripsSM TripsSMEntity = tripsSMlist.get(i);
				// Null trips are skipped but still use up one of the five slots. For example, 6
				// trips with a null at index 2 give 4 pages and 4 indicator buttons.
				if(TripsSMEntity !=null){
					ViewPager_mudidiresult_valueEntity vrentity = new ViewPager_mudidiresult_valueEntity(
							TripsSMEntity.title, TripsSMEntity.picture,
							TripsSMEntity.price, TripsSMEntity.num, 
							TripsSMEntity.star1,
							TripsSMEntity.star2,
							TripsSMEntity.star3,
							TripsSMEntity.star4,
							TripsSMEntity.star5,
							TripsSMEntity.fromId);
					
					viewpager_listmudidi.add(vrentity);

					// One radio button is added to rp1 for each entity added, so the indicator
					// group grows in step with the entity list.
					RadioButton temporaryRB = new RadioButton(this);
					temporaryRB.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
					temporaryRB.setPadding(5, 0, 5, 0);
					temporaryRB.setButtonDrawable(R.drawable.radiobutton_selector);
					// setBackground exists from API level 16 on, so older versions use
					// setBackgroundDrawable instead. Passing null removes the default background,
					// leaving only the selector drawable visible.
					if (VERSION.SDK_INT >= 16) {
						temporaryRB.setBackground(null);
					} else {
						temporaryRB.setBackgroundDrawable(null);
					}
					rp1.addView(temporaryRB);
				}
			}

			// Page views are built from the whole accumulated list. If every item was null, the
			// list stays empty and vp1Views keeps its previous value, which is null on the first
			// call.
			if (viewpager_listmudidi.size() > 0) {
				vp1Views = Item_Dianping_Shouye_Mudidi.getInstance(this).buildViews(viewpager_listmudidi);// 根据集合数据获取vp的adpter需要的集合
			}
			// The adapter is created once and attached to vp1; any later bind only notifies it.
			if (vp1Adapter == null) {
				vp1Adapter = new Dianping_MudidiViewPagerAdapter(this, vp1Views, viewpager_listmudidi);
				vp1.setAdapter(vp1Adapter);
			} else {
				vp1Adapter.notifyDataSetChanged();
			}
		}

	}

	/** 推荐攻略 */
	private void requestTravelNotes() {
		// The reply is parsed as lvyougonglveSM and handed to ShouyeGonglveLoader.
		lvyougonglve_SousuoRSM rsm = new lvyougonglve_SousuoRSM("desc", "Clicks", 10, 1);
		RequestApi.getInstance().send("travel.noteslist", rsm, new ShouyeGonglveLoader(this), lvyougonglveSM.class);
	}

	/**
	 * This follows the same pattern as bindMudidi, but the notes sit under Result.Items. A missing
	 * Result, missing Items or an empty list leaves vp4 and rp4 unchanged.
	 */
	void bindGonglve(lvyougonglveSM data) {
		lvyougonglveSM gonglve_obj = data;
		if (gonglve_obj.Result != null && gonglve_obj.Result.Items != null && gonglve_obj.Result.Items.size() >= 1) {
			ArrayList<lvyougonglve_lvyouSM> lvyougonglve_lvyouSMlist = gonglve_obj.Result.Items;

			if (viewpager_listlvyou == null) {
				viewpager_listlvyou = new ArrayList<ViewPager_lvyouresult_valueEntity>();
			}

			// 最多显示5个
			int i = 0, length;
			// Notes use the same five-item cap as the other sections: for example, 12 notes give
			// length 5.
			if (lvyougonglve_lvyouSMlist.size() > 5) {
				length = 5;
			} else {
				length = lvyougonglve_lvyouSMlist.size();
			}

			for (; i < length; i++) {
				lvyougonglve_lvyouSM temporaryItem = lvyougonglve_lvyouSMlist.get(i);
				if (temporaryItem != null) {
					// TravelID becomes a string through concatenation with an empty string.
					ViewPager_lvyouresult_valueEntity temporaryEntity = new ViewPager_lvyouresult_valueEntity(
							temporaryItem.Picture, temporaryItem.UserName, temporaryItem.Title, temporaryItem.AddDate,
							temporaryItem.ViewCount, temporaryItem.CommentCount, temporaryItem.LoveCount,
							temporaryItem.TravelID + "", temporaryItem.FromType,
							temporaryItem.Intro);
					viewpager_listlvyou.add(temporaryEntity);

					RadioButton temporaryRB = new RadioButton(this);
					temporaryRB.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
					temporaryRB.setPadding(5, 0, 5, 0);
					temporaryRB.setButtonDrawable(R.drawable.radiobutton_selector);
					if (VERSION.SDK_INT >= 16) {
						temporaryRB.setBackground(null);
					} else {
						temporaryRB.setBackgroundDrawable(null);
					}
					// The indicators for notes go to rp4, which sits alongside vp4.
					rp4.addView(temporaryRB);
				}
			}

			if (viewpager_listlvyou.size() > 0) {
				vp4Views = Item_Dianping_Lvyougonglve.getInstance(this).buildViews(viewpager_listlvyou);// 根据集合数据获取vp的adpter需要的集合
			}
			if (vp4Adapter == null) {
				vp4Adapter = new LvyougonglveViewpagerAdapter(vp4Views, this, viewpager_listlvyou);
				// The log reads index 1, so it runs only when at least two entries exist.
				if (viewpager_listlvyou.size() > 1) {
					LogUtil.info("tag", "=====viewpager_listlvyou=======" + viewpager_listlvyou.get(1).getLoveCount());
				}
				vp4.setAdapter(vp4Adapter);
			} else {
				vp4Adapter.notifyDataSetChanged();
			}
		}

	}

	/** 推荐管家 */
	private void requestGuanjia() {
		Dianping_Guanjia_SousuoRSM rsm = new Dianping_Guanjia_SousuoRSM("", "default", 1);
		RequestApi.listTravelGuidesByCriteria("manager.search", rsm, new ShouyeGuanjiaLoader(this));
	}

	void bindGuanjia(Dianpingkongjian_LvyouguanjiaListSM data) {
		Dianpingkongjian_LvyouguanjiaListSM guanjia_obj = data;
		
		// Here Result is itself the list of managers, so the check is on its size rather than on a
		// nested field.
		if (guanjia_obj.Result != null && guanjia_obj.Result.size() != 0
				) {
			List<Dianpingkongjian_LvyouguanjiaSM> guanjiaSMlist = guanjia_obj.Result;
			if (viewpager_listguanjia == null) {
				viewpager_listguanjia = new ArrayList<ViewPager_guanjiaresult_valueEntity>();
			}

			// 最多显示5个
			int i = 0, length;
			// Managers are capped at five, the same as the other sections.
			if (guanjiaSMlist.size() > 5) {
				length = 5;
			} else {
				length = guanjiaSMlist.size();
			}

			for (; i < length; i++) {
				Dianpingkongjian_LvyouguanjiaSM temporaryResult = guanjiaSMlist.get(i);
				if(temporaryResult != null)
				{
					ViewPager_guanjiaresult_valueEntity vrentity = new ViewPager_guanjiaresult_valueEntity(temporaryResult.Id,
							temporaryResult.Avatar, temporaryResult.Name, temporaryResult.JobLevel,
							temporaryResult.ResponsibleArea, temporaryResult.WorkingTime
							, temporaryResult.SumScore
							,temporaryResult.TotalC
							,temporaryResult.AttitudeScore
							,temporaryResult.ProfessionScore
							,temporaryResult.TalkScore);
					
					
					
					viewpager_listguanjia.add(vrentity);

					RadioButton rb = new RadioButton(this);
					rb.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
					rb.setPadding(5, 0, 5, 0);
					rb.setButtonDrawable(R.drawable.radiobutton_selector);
					if (android.os.Build.VERSION.SDK_INT >= 16) {
						rb.setBackground(null);
					} else {
						rb.setBackgroundDrawable(null);
					}
					// The manager indicators are added to rp2, which sits alongside vp2.
					rp2.addView(rb);
				}

			}

			if (viewpager_listguanjia.size() > 0) {
				vp2Views = Item_Dianping_Lvyouguanjia.getInstance(this).buildViews(viewpager_listguanjia);// 根据集合数据获取vp的adpter需要的集合
			}
			if (vp2Adapter == null) {
				vp2Adapter = new guanjiaViewpagerAdapter(vp2Views, this, viewpager_listguanjia);
				vp2.setAdapter(vp2Adapter);
			} else {
				vp2Adapter.notifyDataSetChanged();
			}
		}

	}

	/** 推荐商家 */
	private void requestShangjia() {
		Dianpingkongjian_Shouye_LvyoushangjiaRSM rsm = new Dianpingkongjian_Shouye_LvyoushangjiaRSM(1, true, "", 1);
		RequestApi.getTravelMerchantHomeReview("Supplier.List", rsm, new ShouyeShangjiaLoader(this));
	}

	void bindShangjia(Dianpingkongjian_Shouye_LvyoushangjiaSM data) {
		Dianpingkongjian_Shouye_LvyoushangjiaSM shangjia_obj = data;
		// The merchant list is the result field itself; a null or empty list skips binding
		// entirely.
		if (shangjia_obj.result != null && shangjia_obj.result.size() >= 1) {
			
			ArrayList<Dianpingkongjian_Shouye_LvyoushangjiaResultSM> Dianpingkongjian_Shouye_LvyoushangjiaResultSMlist = shangjia_obj.result;

			if (viewpager_listshangjia == null) {
				viewpager_listshangjia = new ArrayList<ViewPager_shangjiaresult_valueEntity>();
			}

			// 最多显示5个
			int i = 0, length;
			if (Dianpingkongjian_Shouye_LvyoushangjiaResultSMlist.size() > 5) {
				length = 5;
			} else {
				length = Dianpingkongjian_Shouye_LvyoushangjiaResultSMlist.size();
			}

			for (; i < length; i++) {
				// The item is read from shangjia_obj.result, the same list that length was taken
				// from, so index i stays in range.
				Dianpingkongjian_Shouye_LvyoushangjiaResultSM shangjiaResult = shangjia_obj.result.get(i);
				
				if(shangjiaResult != null)
				{
					// RecmLevel supplies two of the constructor arguments.
					ViewPager_shangjiaresult_valueEntity vrentity = new ViewPager_shangjiaresult_valueEntity(
							shangjiaResult.Pictrue,
							shangjiaResult.Commpany,
							shangjiaResult.Clicks,
							shangjiaResult.Businessscope,
							shangjiaResult.RecmLevel,
							shangjiaResult.Id,
							shangjiaResult.RecmLevel);
					viewpager_listshangjia.add(vrentity);

					RadioButton rb = new RadioButton(this);
					rb.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
					rb.setPadding(5, 0, 5, 0);
					rb.setButtonDrawable(R.drawable.radiobutton_selector);
					if (android.os.Build.VERSION.SDK_INT >= 16) {
						rb.setBackground(null);
					} else {
						rb.setBackgroundDrawable(null);
					}
					rp3.addView(rb);
				}

			}

			// Merchant page views are rebuilt only when the list holds at least one entry;
			// otherwise vp3Views keeps its previous value.
			if (viewpager_listshangjia.size() > 0) {
				vp3Views = Item_Dianping_Lvyoushangjia.getInstance(this).buildViews(viewpager_listshangjia);// 根据集合数据获取vp的adpter需要的集合
			}
			if (vp3Adapter == null) {
				vp3Adapter = new shangjiaViewpagerAdapter(vp3Views, this, viewpager_listshangjia);
				vp3.setAdapter(vp3Adapter);
			} else {
				vp3Adapter.notifyDataSetChanged();
			}
		}
	}

}
