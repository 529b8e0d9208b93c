/*
 * Shows the platform's promotions, either as a swiping image banner with page dots or as a list of
 * sections. The PromotionDto comes from the intent when the "auto" extra is true; otherwise
 * PromotionLoader loads it. Its MallPromotionListener reaches this activity's private state
 * through the static accessors. showPromotion picks the layout by showType and records each image
 * URL in imageVersions. Leaving by back or either close zone returns RESULT_OK with a
 * "compare_str" of md5(URL):version pairs and the DTO, for the calling screen to compare.
 */
package com.lorvalix.homepage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;

import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.cache.promotion.PromotionDto;
import com.lorvalix.base.cache.promotion.PromotionImageDto;
import com.lorvalix.base.view.WidgetPilotLamp;
import com.lorvalix.base.view.ZCChildViewPager;
import com.lorvalix.singledex.SingleDex;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.ClientMonitor;
import unnamed.Md5Util;
import unnamed.MallItemClickListener;
import unnamed.MallItemClickListener2;
import unnamed.MallMoreClickListener;
import unnamed.MallPageChangeListener;
import unnamed.MallPagerAdapter;
import unnamed.MallPromotionListener;
import unnamed.OnClickAspectj;
import unnamed.PlaceholderAdapter;
import unnamed.PromotionLoader;

public class MallActivity extends BaseActivity implements View.OnClickListener{

    /**
     * AspectJ static descriptor of onClick, built once in the static block and paired with each
     * clicked view in Factory.makeJP.
     */
    private static final JoinPoint.StaticPart onClickStaticPart;

    /**平台滚动图片*/
    private ZCChildViewPager mainPager;
    /**下滑的图片小圆点*/
    private WidgetPilotLamp pilotLamp;
    /**板块列表*/
    private ListView mainList;

    private PagerAdapter pagerAdapter;

    private BaseAdapter listAdapter;

    /**更多*/
    private Button moreButton;
    //表示图片的数量,如果大于0,说明至少有一张图片
    private int imageCount = 0;

    /**表示当前界面是可见的,用来控制显示*/
    private boolean pageVisible = true;

    /**
     * Replaced in showPromotion by the DTO's list, which may be null or empty; each layout checks
     * for that.
     */
    private List<PromotionImageDto> list = new ArrayList<PromotionImageDto>();

    private PromotionDto promotionDto = null;

    /**
     * Image URL to version; showPromotion puts -1 for every URL, then the parsed version for the
     * first image only.
     */
    private Map<String,Long> imageVersions=new HashMap<String,Long>();

    // 点击切面的连接点
    static {
        Factory factory = new Factory("MallActivity.java", MallActivity.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lorvalix.homepage.activity.MallActivity", "android.view.View", "v", "", "void"),
                390);
    }


    /**
     * Lets a helper in another class store the DTO that onBackPressed returns; the value is handed
     * back unchanged.
     */
    public static PromotionDto setPromotionDto(MallActivity mallActivity, PromotionDto dto)
    {
        mallActivity.promotionDto = dto;
        return dto;
    }

    public static WidgetPilotLamp getPilotLamp(MallActivity mallActivity)
    {
        return mallActivity.pilotLamp;
    }

    public static List getImageList(MallActivity mallActivity)
    {
        return mallActivity.list;
    }

    /**
     * Gives the loader's listener access to the private showPromotion.
     */
    public static void showPromotion(MallActivity mallActivity, PromotionDto dto)
    {
        mallActivity.showPromotion(dto);
    }

    public static Map getImageVersions(MallActivity mallActivity)
    {
        return mallActivity.imageVersions;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mall_fragment);

        mainPager = (ZCChildViewPager)findViewById(R.id.main_pager);
        pilotLamp = (WidgetPilotLamp)findViewById(R.id.main_pilot);

        mainList = (ListView)findViewById(R.id.main_list);

        //更多按钮
        moreButton = (Button)findViewById(R.id.more);
        findViewById(R.id.bg_click_zone).setOnClickListener(this);
        findViewById(R.id.mall_close_layout).setOnClickListener(this);

        Animation animation2 = AnimationUtils.loadAnimation(context, R.anim.fade_in);
        findViewById(R.id.bg_click_zone).startAnimation(animation2);


        // Either show the DTO passed in at once, or show loading and wait for the loader to call
        // back through MallPromotionListener.
        if(getIntent()!=null&&getIntent().getBooleanExtra("auto", false)){
            // If the extra is missing this is null, and showPromotion falls through to the empty
            // view.
            promotionDto = (PromotionDto)getIntent().getSerializableExtra("promotion_dto");
            showPromotion(promotionDto);
        }else {
            showLoading(true);
            PromotionLoader.getInstance().loadPromotion(0, new MallPromotionListener(this));
        }


    }

    /**
     * 刷新平台推广信息
     *
     */

    private void showPromotion(final PromotionDto promotionDto) {
        // No DTO, or a stopped page: every content view is hidden and only the empty view shows.
        if (promotionDto == null || pageVisible == false)
        {
            mainPager.setVisibility(View.GONE);
            pilotLamp.setVisibility(View.GONE);
            mainList.setVisibility(View.GONE);
            findViewById(R.id.empty_content).setVisibility(View.VISIBLE);
            return;
        }
        list = promotionDto.getImageList();
        //平台图片滚动
        if (promotionDto.getShowType() == 1)
        {
            //显示ViewPager
            findViewById(R.id.main_list_).setVisibility(View.GONE);
            findViewById(R.id.main_pager_).setVisibility(View.VISIBLE);
            // A banner with no images shows the empty view and leaves imageVersions unchanged.
            if(list == null || list.isEmpty()){
                mainPager.setVisibility(View.GONE);
                pilotLamp.setVisibility(View.GONE);
                findViewById(R.id.empty_content).setVisibility(View.VISIBLE);
                return;
            }
            // Two images sharing a URL collapse to one key, so the compare string can hold fewer
            // pairs than the banner has images.
            for (PromotionImageDto imageDto : list) {
                String name = imageDto.getImageUrl();
                imageVersions.put(name, -1L);
            }
            mainPager.setVisibility(View.VISIBLE);
            pilotLamp.setVisibility(View.VISIBLE);
            findViewById(R.id.empty_content).setVisibility(View.GONE);
            findViewById(R.id.main_loading).setVisibility(View.GONE);

            int count = list.size();
            this.imageCount = count;
            pilotLamp = (WidgetPilotLamp) findViewById(R.id.main_pilot);
            // One dot per image, starting on the first.
            pilotLamp.init(count);
            pilotLamp.setLampRange(R.drawable.mall_point_selected, R.drawable.mall_point_unselected);
            pilotLamp.setCurrentLamp(0);

            ClientMonitor.logEvent(context, "H_banner1");
            //设置第一个图片的版本号
            String imgUrl = list.get(0).getImageUrl();
            String version = list.get(0).getVersion();
            // An empty version gives -1, "12" gives 12L; non-numeric text makes Long.parseLong
            // throw NumberFormatException.
            imageVersions.put(imgUrl, TextUtils.isEmpty(version)?-1L:Long.parseLong(version));

            pagerAdapter = new MallPagerAdapter(this, count);

            mainPager.setAdapter(pagerAdapter);
            mainPager.setOnPageChangeListener(new MallPageChangeListener(this));
            mainPager.pageTouchListener = new MallItemClickListener(this);
            // A single image needs no page dots.
            if (count == 1) {
                pilotLamp.setVisibility(View.GONE);
            }
        }
        //平台板块列表
        else
        {
            findViewById(R.id.main_list_).setVisibility(View.VISIBLE);
            findViewById(R.id.main_pager_).setVisibility(View.GONE);
            if(list == null || list.isEmpty()) {
                mainList.setVisibility(View.GONE);
                moreButton.setVisibility(View.GONE);
                findViewById(R.id.empty_content).setVisibility(View.VISIBLE);
                return;
            }
            // The more button is wired only in list mode; in banner mode it keeps no listener.
            moreButton.setOnClickListener(new MallMoreClickListener(this));
            mainList.setVisibility(View.VISIBLE);
            moreButton.setVisibility(View.VISIBLE);
            findViewById(R.id.empty_content).setVisibility(View.GONE);
            findViewById(R.id.main_loading).setVisibility(View.GONE);
            int count = list.size();
            this.imageCount = count;
            listAdapter = new PlaceholderAdapter(this, count);
            mainList.setAdapter(listAdapter);
            mainList.setOnItemClickListener(new MallItemClickListener2(this));

        }
    }


    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
        try {
            switch(v.getId()){
                // Both close zones go through onBackPressed so the result is set before finishing.
                case R.id.bg_click_zone:
                    onBackPressed();
                    break;
                case R.id.mall_close_layout:
                    onBackPressed();
                    break;
                default:
                    break;
            }
        } finally {
            OnClickAspectj.aspectOf();
            OnClickAspectj.onClickAdvice(joinPoint);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        pageVisible=false;
    }

    @Override
    public void onResume() {
        super.onResume();
        pageVisible=true;
    }

    @Override
    public void onBackPressed() {
        StringBuffer sb=new StringBuffer();
        int index=0;
        //取得所有版本key拼成字符串,用于返回到首页进行比对
        for (Map.Entry<String,Long> entry : imageVersions.entrySet()) {
            String imgUrl=entry.getKey();
            Long version=entry.getValue();
            index++;
            sb.append(Md5Util.md5(imgUrl)).append(":").append(version);
            if (index<imageVersions.size()) {
                sb.append(",");
            }
        }
        Intent intent=new Intent();
        intent.putExtra("compare_str", sb.toString());
        //将请求的数据封装到跳转的Intent中
        intent.putExtra("promotion_dto", promotionDto);
        setResult(RESULT_OK, intent);
        finish();
        // Runs after finish() so the screen leaves with the fade_out animation.
        overridePendingTransition(0, R.anim.fade_out);
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }

}
