/*
 * Fills a group-tour home view with four sections, each shown in a GenTuanYou_ItemView: a
 * recommendation list, domestic and outbound best-sellers, and nearby routes. Section data comes
 * either from CacheUtils entries (loadCachedData) or from network requests, and the requests are
 * staggered through delayed tasks on mainHandler. fillItems turns either result shape into
 * ViewPager_linear_valueEntity lists for a section. A tap on a section opens a search screen with
 * a section-specific extra, and a tap on an item opens its detail screen. Detaching the view
 * cancels pending tasks.
 */
package com.jalvoto.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.widget.FrameLayout;

import com.jalvoto.ChanPinDetailActivity;
import com.jalvoto.R;
import com.jalvoto.SousuoHouActivity;
import com.jalvoto.bean.ViewPager_linear_valueEntity;
import com.jalvoto.callback.ValueListener;
import com.jalvoto.cellviewmodel.Gentuanyoutitle;
import com.jalvoto.network.RequestApi;
import com.jalvoto.pullableview.PullRefreshListener;
import com.jalvoto.pullableview.PullToRefreshLayout;
import com.jalvoto.requstservicemodel.XianLu_SouSuo_RSM;
import com.jalvoto.servicemodel.GenTuanYouLunBo_RSM;
import com.jalvoto.servicemodel.GenTuanYouShuju;
import com.jalvoto.servicemodel.XianLu_SouSuo_Lines_Result_SM;
import com.jalvoto.servicemodel.XianLu_SouSuo_SM;
import com.jalvoto.state.GlobalState;
import com.jalvoto.view.GenTuanYou_ItemView;
import com.prilevex.tools.ViewUtil;
import com.geek.wjj.CacheUtils;

import java.util.ArrayList;
import java.util.List;

public class GenTuanYouUI extends FrameLayout implements ValueListener{

	/**
	 * A single buffer shared by all four sections; fillItems clears it each time before filling
	 * it.
	 */
	private List<ViewPager_linear_valueEntity> entities = new ArrayList<ViewPager_linear_valueEntity>();

	private Context context;

	private PullToRefreshLayout refreshLayout;

	/**
	 * Created at field initialisation, which runs before the constructor body, so it already
	 * exists when initViews registers it.
	 */
	private PullRefreshListener refreshListener = new GenTuanYouPullListener(this);

	/**
	 * Each instance has its own handler. Detaching the instance cancels its pending tasks and
	 * nulls it.
	 */
	private Handler mainHandler = null;
	

	
	
	/**
	 * These request objects are replaced on every load; each load method builds a fresh one.
	 */
	private XianLu_SouSuo_RSM recommendRequest;
	private GenTuanYouLunBo_RSM adRequest;
	private XianLu_SouSuo_RSM searchRequest;

	
	private GenTuanYou_ItemView recommendItem;
	 GenTuanYou_ItemView domesticItem;
	 GenTuanYou_ItemView outboundItem;
	GenTuanYou_ItemView surroundItem;
	CacheUtils cache;
	
	
	/**
	 * The layout must be inflated before initViews looks up its children. The cache must be set up
	 * before loadCachedData is called.
	 */
	public GenTuanYouUI(Context context) {
		super(context);
		this.context = context;

		ViewUtil.inflateInto(this, R.layout.control_view_layout_gentuanyou);

		createHandler();
		initViews();
		initCache();
	}

	

	/**
	 * Only a response whose Code is "0" is displayed. Recommendation items go through the items
	 * branch of fillItems because lines is passed as null.
	 */
	void showRecommend(Gentuanyoutitle result)
	{
		if (result != null)
		{
		    if (result.Code.equals("0"))
		    {
                fillItems(recommendItem, null, result.Result.Items);
            }
		}
	}

	/**
	 * Shows line results in the given section, again only when Code is "0".
	 */
	void showLines(GenTuanYou_ItemView receiver,
			XianLu_SouSuo_SM result)
	{
		if (result != null)
		{
		    if (result.Code.equals("0"))
		    {
                fillItems(receiver, result.result.Lines, null);
            }
			
		}

	}

    /**
     * One branch takes lines with items null and uses at most four of them; for example, 6 lines
     * give 4 entities. The other branch runs when lines is null, needs items to be non-null, and
     * uses every item, turning numbers into text by concatenation. Nothing is pushed to the view
     * when no entities result, so an empty response keeps what is shown.
     */
    private void fillItems(GenTuanYou_ItemView receiver,ArrayList<XianLu_SouSuo_Lines_Result_SM> lines, ArrayList<GenTuanYouShuju> items)
    {
        if (null == entities)
        {
            entities = new ArrayList<ViewPager_linear_valueEntity>();
        }
        entities.clear();
        
        if (lines != null && items == null)
        {
            // at most four lines are shown
            for (int i = 0; i < 4 && i < lines.size(); i++)
            {
                ViewPager_linear_valueEntity entity = new ViewPager_linear_valueEntity(
                        lines.get(i).Title, lines.get(i).Awtripprice,
                        lines.get(i).Reservenum, lines.get(i).Orgprice,
                        lines.get(i).Satisfied, lines.get(i).Picture,
                        lines.get(i).Id);
                entities.add(entity);
            }
            if (entities != null && entities.size() > 0)
            {
                receiver.setValueOfViewPager(entities, null);
            }
        }
        else if(lines == null)
        {
        	if (receiver != null)
			{
				for (int i = 0; i < items.size(); i++) 
				{
					ViewPager_linear_valueEntity entity = new ViewPager_linear_valueEntity(
							items.get(i).Title, "" + items.get(i).Price,
							"" + items.get(i).Reservenum,
							"" + items.get(i).Marketprice,
							"" + items.get(i).Satisfaction,
							items.get(i).Picture, "" + items.get(i).autoid);
					entities.add(entity);
				}
				if (entities != null && entities.size() > 0)
				{
					receiver.setValueOfViewPager(entities, null);
				}
			}
        }
    }


	private void createHandler() 
	{
		mainHandler = new GenTuanYouHandler(this);
	}
	
	private void initCache() 
	{
		cache = CacheUtils.getInstance(context);
	}


	/* 国内热卖 */
	final void loadDomesticHot()
	{
		// Asks "line.ad" for the ad keyed "国内热卖" and parses the reply as XianLu_SouSuo_SM.
		// loadOutboundHot overwrites the same adRequest field.
		adRequest = new GenTuanYouLunBo_RSM();
		adRequest.key = "国内热卖";
		RequestApi.getInstance().send("line.ad", adRequest,
				new GenTuanYouDomesticHotCallback(this),
				XianLu_SouSuo_SM.class);
	}

	/* 出境热卖 */
	final void loadOutboundHot()
	{
        adRequest = new GenTuanYouLunBo_RSM();
        adRequest.key = "出境热卖";
        RequestApi.getInstance().send("line.ad", adRequest,
                new GenTuanYouOutboundHotCallback(this),
                XianLu_SouSuo_SM.class);
	}

	final void loadSurrounding() 
	{
		searchRequest = new XianLu_SouSuo_RSM();
		searchRequest.GroupCharacter = 0;
		searchRequest.AreaPath = "周边";
		searchRequest.linestate = "周边";
		searchRequest.KeyWord = "";
		searchRequest.PageIndex = 1;
		// A page size of 4 matches the four entries fillItems shows per section.
		searchRequest.PageSize = 4;
		RequestApi.searchRoutesAlternate("line.search",
				searchRequest,
				new GenTuanYouNearbyTravelCallback(this));
	}

	private void initViews() 
	{

		refreshLayout = (PullToRefreshLayout) findViewById(R.id.control_refresh_view);
		refreshLayout.setOnRefreshListener(refreshListener);
		refreshLayout.setIsInterceptTouch(true);

		recommendItem = (GenTuanYou_ItemView) findViewById(R.id.control_gentuanyou_wanjiaItem);
		domesticItem = (GenTuanYou_ItemView) findViewById(R.id.control_gentuanyou_remaiItem);
		outboundItem = (GenTuanYou_ItemView) findViewById(R.id.control_gentuanyou_chujingItem);
		surroundItem = (GenTuanYou_ItemView) findViewById(R.id.control_gentuanyou_jiaotongItem);

		recommendItem.setParentView(refreshLayout);
		domesticItem.setParentView(refreshLayout);
		outboundItem.setParentView(refreshLayout);
		surroundItem.setParentView(refreshLayout);

		setValueOfViewPagerListener();
	}

	/**
	 * The recommendation loads at once. Three more tasks run after 200, 300 and 500 ms, and the
	 * handler is recreated first if a detach has nulled it.
	 */
	final void refreshAll() 
	{
		loadRecommend();
		if (mainHandler == null) 
		{
			createHandler();
		}
		mainHandler.postDelayed(new GenTuanYouFirstTaskRunnable(this), 200);
		mainHandler.postDelayed(new GenTuanYouSecondTaskRunnable(this), 300);
		mainHandler.postDelayed(new GenTuanYouThirdTaskRunnable(this), 500);
	}



	private void setValueOfViewPagerListener() 
	{
		domesticItem.setValueOfListener(this);
		recommendItem.setValueOfListener(this);
		outboundItem.setValueOfListener(this);
		surroundItem.setValueOfListener(this);
	}

	/**
	 * Each cached section is shown directly from the cache. On a miss, the recommendation is
	 * requested straight away and the other sections are scheduled as delayed tasks. If
	 * mainHandler is null at a miss, the method returns there, so none of the later sections are
	 * shown, even cached ones.
	 */
	public void loadCachedData()
	{
		Gentuanyoutitle cachedRecommend = (Gentuanyoutitle) cache
				.getAsObject("gentuanyou_wanjiatuijian");
		XianLu_SouSuo_SM cacheddomestic = (XianLu_SouSuo_SM) cache
				.getAsObject("gentuanyou_guoneiremai");
		XianLu_SouSuo_SM cachedoutbound = (XianLu_SouSuo_SM) cache
				.getAsObject("gentuanyou_chujingremai");
		XianLu_SouSuo_SM cachedsurround = (XianLu_SouSuo_SM) cache
				.getAsObject("gentuanyou_zhoubianlvyou");
		if (cachedRecommend != null) 
		{
			showRecommend(cachedRecommend);
		} 
		else 
		{
			loadRecommend();
		}
		if (cacheddomestic != null)
		{
			showLines(domesticItem, cacheddomestic);
		} 
		else
		{
			if (mainHandler == null) 
			{
				return;
			}
			mainHandler.postDelayed(new GenTuanYouFourthTaskRunnable(this),
					200);
		}
		if (cachedoutbound != null) 
		{
			showLines(outboundItem, cachedoutbound);
		} 
		else 
		{
			if (mainHandler == null) 
			{
				return;
			}
			mainHandler.postDelayed(new GenTuanYouFifthTaskRunnable(this),
					300);
		}
		if (cachedsurround != null)
		{
			showLines(surroundItem, cachedsurround);
		} 
		else 
		{
			if (mainHandler == null) return;
			mainHandler.postDelayed(new GenTuanYouSixthTaskRunnable(this), 500);
		}
	}

	@Override
	public void onRangeChanged(int type, int id) 
	{
	    // The global page size is set to 1 before the search screen opens.
	    GlobalState.pageSize = 1;
		Intent it = new Intent(getContext(), SousuoHouActivity.class);
		// The extras "1", "2" and "周边" are the same category values that
		// GenTuanYou_SouSuoUI.search tells apart. An unknown id still starts the activity, just
		// without an extra.
		switch (id) 
		{
		case R.id.control_gentuanyou_wanjiaItem:
			it.putExtra("isWanjiaTuijian", true);
			break;
		case R.id.control_gentuanyou_remaiItem:
			it.putExtra("type", "1");
			break;
		case R.id.control_gentuanyou_chujingItem:
			it.putExtra("type", "2");
			break;
		case R.id.control_gentuanyou_jiaotongItem:
			it.putExtra("type", "周边");
			break;
		default:
			break;
		}
		getContext().startActivity(it);
	}

	/**
	 * The text is passed on as the product id; null is ignored.
	 */
	@Override
	public void onTextChanged(String text) {
		if (text != null) 
		{
			Intent it = new Intent(getContext(), ChanPinDetailActivity.class);
			it.putExtra("id", "" + text);
			getContext().startActivity(it);
		}
	}

	
    /**
     * Sends type "Gty" with from 1 to "line.player.recommend".
     */
    public void loadRecommend()
    {
        recommendRequest = new XianLu_SouSuo_RSM();
        recommendRequest.type = "Gty";
        recommendRequest.from = 1;
        RequestApi.searchGroupTourTitles(
                "line.player.recommend", recommendRequest,
                new GenTuanYouWanjiaCallback(this));
    }
    
    
    /**
     * Removing the pending tasks stops the delayed loads from running after the view leaves the
     * window. The handler is then nulled, so refreshAll builds a new one, while loadCachedData
     * stops at its first cache miss.
     */
    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        if (mainHandler != null)
        {
            mainHandler.removeCallbacksAndMessages(null);
        }
        mainHandler = null;
        
    }


}
