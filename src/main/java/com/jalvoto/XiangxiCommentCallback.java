/*
 * Applies one page of guide comments to Lvyouguanjia_XiangxiActivity. Comments are appended to
 * commentList, and the adapter and list header are created on the first data. hasMore is set from
 * a page size of 10, and XiangxiScrollListener checks it. When the result has no item list or no
 * data, the comment list is hidden and the score bar is shown in its place.
 */
package com.jalvoto;

import android.view.View;

import com.jalvoto.adapter.GuanjiaCommentAdapter;
import com.jalvoto.servicemodel.GuangjiaCommentSM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class XiangxiCommentCallback implements TypedResultCallback<GuangjiaCommentSM> {
  final Lvyouguanjia_XiangxiActivity activity;
  final int pageNum;
  XiangxiCommentCallback( Lvyouguanjia_XiangxiActivity a,int pageNum_) {
    activity = a;
    pageNum=pageNum_;
  }

  @Override public void onResult(ServiceResponse response,
          final GuangjiaCommentSM model) {
      // Every failure branch (a failed request only while no comments are shown) hides the list
      // and shows the score bar, with headerView placed in bottomBar.
      if (response.isCompleted() ) {
          if (model != null ){
              if(model.result != null) {
                  if (model.result.items != null) {
                      if (model.result.items.size() < 1) {//没有评论
                          activity.hasMore = false;
                          // An empty page after page 1 only ends paging. On page 1 it means no
                          // comments exist, so the score bar invites a first comment.
                          if (pageNum == 1 ) {//说明评论数是0,显示一个去评论
  						activity. scoreBar.setVisibility(View.VISIBLE);//显示出pingfenlayout去评论
  					}
  				}else{//有评论，需要显示出评论
  					if (model.result.items.size()<10) {//少于10条，没有更多评论
  						activity. hasMore=false;
  					}				
  					activity. commentList.addAll(model.result.items);
  					activity. scoreBar.setVisibility(View.GONE);//隐藏pingfenlayouy去评论
  					if(activity. commentAdapter==null){
  						//显示评论时添加headerView
  						activity. commentListView.addHeaderView(activity. headerView);
  						activity. commentAdapter=new GuanjiaCommentAdapter(activity, activity.commentList);
  						activity. commentListView.setAdapter(activity. commentAdapter);
  					}else{
  						activity. commentAdapter.notifyDataSetChanged();//来了数据就更新
  					}
  					// This replaces the earlier check: 9 items give false and 10 give true, so a
  					// full page of 10 allows another fetch.
  					activity. hasMore=model.result.items.size()>=10;
  				}
  			}else{//没有评论列表，显示去评论
  				 activity. hasMore = false;
                  // A view can have only one parent, so headerView moves into bottomBar only when
                  // it is not attached anywhere yet.
                  if(activity.headerView.getParent()==null) activity. bottomBar.addView(activity.headerView);
  				activity. commentListView.setVisibility(View.GONE);
  				activity. scoreBar.setVisibility(View.VISIBLE);
  				activity. bottomBar.setVisibility(View.VISIBLE);
  			}
  		}else{//数据有问题，没有评论，显示去评论
               activity. hasMore = false;
              if(activity.headerView.getParent()==null) activity. bottomBar.addView(activity.headerView);
  			activity. commentListView.setVisibility(View.GONE);
  			activity. scoreBar.setVisibility(View.VISIBLE);
  			activity. bottomBar.setVisibility(View.VISIBLE);
          }
      }else{//数据有问题，没有评论，显示去评论
          activity. hasMore = false;
          if(activity.headerView.getParent()==null) activity. bottomBar.addView(activity.headerView);
  		activity. commentListView.setVisibility(View.GONE);
  		activity. scoreBar.setVisibility(View.VISIBLE);
  		activity. bottomBar.setVisibility(View.VISIBLE);

      }
  }else if(activity. commentAdapter==null){//请求失败且还没有显示评论，显示去评论
      activity. hasMore = false;
      if(activity.headerView.getParent()==null) activity. bottomBar.addView(activity.headerView);
      activity. commentListView.setVisibility(View.GONE);
      activity. scoreBar.setVisibility(View.VISIBLE);
      activity. bottomBar.setVisibility(View.VISIBLE);
  }
  }
}
