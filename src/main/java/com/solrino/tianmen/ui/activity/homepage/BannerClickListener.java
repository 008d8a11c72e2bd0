/*
 * Opens the article behind a tapped home-page banner page. Each page gets its own listener holding
 * the adapter and its index. onClick wraps the listener, view and a join point in a
 * BannerClickListenerClosure for AspectDoubleClick, whose advice reaches onClick_aroundBody0
 * through it. The body copies the chosen entry into a ShareableInformationModel for
 * CommonWebViewActivity.
 */
package com.solrino.tianmen.ui.activity.homepage;

import android.view.View;

import com.solrino.tianmen.model.ShareableInformationModel;
import com.solrino.tianmen.ui.activity.CommonWebViewActivity;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click listener for one banner page; picPos is fixed when the page is created.
 */
class BannerClickListener implements View.OnClickListener {
   private static JoinPoint.StaticPart ajc$tjp_0 = null;
   final NewHomePageFragment.MyPicPagerAdapter adapter;
   /**
    * Fixed index into bannerInfoList. The body does not bounds-check it, so the list must still
    * hold picPos + 1 entries at tap time.
    */
   final int picPos;

   static {
      ajc$preClinit();
   }

   /**
    * Describes onClick once for the class; every click's join point reuses it.
    */
   private static void ajc$preClinit() {
      Factory factory = new Factory("NewHomePageFragment.java", BannerClickListener.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.solrino.tianmen.ui.activity.homepage.NewHomePageFragment$MyPicPagerAdapter$1", "android.view.View", "v", "", "void"), 497);
   }

   BannerClickListener(NewHomePageFragment.MyPicPagerAdapter adapter, int picPos) {
      this.adapter = adapter;
      this.picPos = picPos;
   }

   // 点击逻辑交给防重复点击切面执行
   @Override
   public void onClick(View view) {
      // The click body runs only if AspectDoubleClick lets the closure proceed, so rapid repeat
      // taps can be dropped.
      try {
         JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
         AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
         BannerClickListenerClosure closure = new BannerClickListenerClosure(new Object[]{this, view, joinPoint});
         aspect.onClickListener(closure.linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         // Rethrown unchanged, so a checked exception from the advice is not wrapped.
         throw rethrow(throwable);
      }
   }

   /**
    * Reads bannerInfoList at click time and opens the chosen banner's article details in the
    * fragment's activity.
    */
   static final void onClick_aroundBody0(BannerClickListener listener, View view, JoinPoint joinPoint) {
      ShareableInformationModel model = new ShareableInformationModel();
      // The entry is looked up anew for each field; for example, picPos 2 takes the cover, title,
      // URL and id all from the third banner.
      model.setInfoIconUrl(listener.adapter.bannerInfoList.get(listener.picPos).getCoverImgUrl());
      // The introduction is left empty and the page title is fixed, whatever the banner holds.
      model.setInfoIntroduce("");
      model.setInfoTitle(listener.adapter.bannerInfoList.get(listener.picPos).getTitle());
      model.setInfoUrl(listener.adapter.bannerInfoList.get(listener.picPos).getUrl());
      model.setShowTitle("文章详情");
      model.setInfoId(listener.adapter.bannerInfoList.get(listener.picPos).getId());
      // The activity is taken from the adapter's fragment at click time, not when the page was
      // created.
      CommonWebViewActivity.startAction(listener.adapter.getFragment().getActivity(), model);
   }

   // 不包装地重新抛出受检异常
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
