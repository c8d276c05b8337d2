/*
 * A header view with five filter areas, each opening a RadioButtonPop single-choice popup over one
 * option list. init(fragment) must run once the binding exists: it gets HnAgrotechniqueVM,
 * observes its search-options LiveData and wires the five click areas. After that, fetchById asks
 * the view model to load options, and on success the observer stores the lists, hides areas with
 * no options and re-highlights a preset selection. A tap calls show, which builds the popup with
 * this view as its listener. The choice comes back through getValue, which stores typeId and
 * typeExt, rewrites the labels, dismisses the popup and sends an analytics event.
 */
package com.solviza.widget.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.argc.R;
import com.solviza.argc.databinding.HnAgrotechHeaderBinding;
import com.solviza.argc.http.Resource;
import com.solviza.argc.weather.base.BasePageView;
import com.solviza.bean.hn.resp.SelectCurriculumListSearchBean;
import com.solviza.dialog.hn.RadioButtonPop;
import com.solviza.hn.ChexkboxPopTypeListener;
import com.solviza.umeng.hn.StatisticEvent;
import com.solviza.umeng.hn.UMEventUtil;
import com.solviza.vm.hn.HnAgrotechniqueVM;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HnAgrotechHeaderLayout extends BasePageView<HnAgrotechHeaderBinding> implements StatisticEvent,View.OnClickListener, ChexkboxPopTypeListener {
    /**
     * Option lists, one per filter, replaced on each successful load; they start empty, so a tap
     * before any load passes an empty list to the popup.
     */
    private List<SelectCurriculumListSearchBean.VarietyAllBean> varietyAll = new ArrayList<>();
    private List<SelectCurriculumListSearchBean.VarietyAllBean> skillAll = new ArrayList<>();
    private List<SelectCurriculumListSearchBean.VarietyAllBean> addressAll = new ArrayList<>();
    private List<SelectCurriculumListSearchBean.VarietyAllBean> seasonAll = new ArrayList<>();
    private List<SelectCurriculumListSearchBean.VarietyAllBean> generativeAll = new ArrayList<>();
    /**
     * Raw id given to fetchById, kept even when it is "999999", and sent as navigation_id in both
     * analytics events.
     */
    public String id;
    /**
     * Preset option id that the observer looks for in the list named by typeExt; it is only read
     * in this class, so it must be assigned before a load completes to take effect.
     */
    public String typeIds="";
    public String cropName = "";
    /**
     * Title of the filter holding the current selection; show compares it with each popup title,
     * and the observer switches on it, so it has to equal one of the titles exactly.
     */
    public String typeExt="";
    /**
     * Popup from the most recent show call; getValue calls dismiss on it, so getValue expects show
     * to have run first.
     */
    public RadioButtonPop pop;
    /**
     * Selected option ids; show and the analytics event read only the first element.
     */
    public List<String> typeId;
    HnAgrotechniqueVM mVm;
    /**
     * These keys equal the titles passed to show and the label texts from setupUI, which is what
     * lets typeExt match them.
     */
    public static final String KEY1 = "品种";
    public static final String KEY2 = "技术";
    public static final String KEY3 = "生育期";
    public HnAgrotechHeaderLayout(@NonNull Context context) {
        super(context);
    }
    public HnAgrotechHeaderLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HnAgrotechHeaderLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.widget_hn_agrotech_header;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Puts all five labels back to their default titles, erasing any shown option name; callers
     * then rewrite at most one label.
     */
    private void setupUI() {
        mBinding.tvFiltrate1.setText("品种");
        mBinding.tvFiltrate2.setText("技术");
        mBinding.tvFiltrate3.setText("地区");
        mBinding.tvFiltrate4.setText("季节");
        mBinding.tvFiltrate5.setText("生育期");
    }
    public void startFetch() {

    }

    /**
     * Stores the raw id, then maps the sentinel "999999" to "" only for the request;
     * fetchById("999999") leaves this.id as "999999" and requests with "". Nothing is requested
     * until init has created mVm.
     */
    public void fetchById(String id) {
        this.id = id;
        if (mVm != null) {
            if (ObjectUtils.equals("999999", id)) {
                id = "";
            }
            mVm.selectCurriculumListSearchApp(id);
        }
    }
    @Override
    public void getValue(List<String> typeId, String typeName,String typeExt) {
        this.typeExt = typeExt;
        this.typeId = typeId;
        if (mBinding != null) {
            // All labels are reset to their default text and colour before one is highlighted, so
            // only the latest choice stays highlighted; a typeExt that matches no title leaves
            // every label at its default.
            setupUI();
            mBinding.tvFiltrate1.setTextColor(ColorUtils.getColor(farwolf.com.amap.R.color.color_1A1A1A));
            mBinding.tvFiltrate2.setTextColor(ColorUtils.getColor(farwolf.com.amap.R.color.color_1A1A1A));
            mBinding.tvFiltrate3.setTextColor(ColorUtils.getColor(farwolf.com.amap.R.color.color_1A1A1A));
            mBinding.tvFiltrate4.setTextColor(ColorUtils.getColor(farwolf.com.amap.R.color.color_1A1A1A));
            mBinding.tvFiltrate5.setTextColor(ColorUtils.getColor(farwolf.com.amap.R.color.color_1A1A1A));
            if (typeExt.equals(KEY1)) {
                mBinding.tvFiltrate1.setText(typeName);
                mBinding.tvFiltrate1.setTextColor(ColorUtils.getColor(com.solviza.argc.R.color.main));
            } else if (typeExt.equals(KEY2)) {
                mBinding.tvFiltrate2.setText(typeName);
                mBinding.tvFiltrate2.setTextColor(ColorUtils.getColor(com.solviza.argc.R.color.main));
            }
            else if (typeExt.equals("地区")){
                mBinding.tvFiltrate3.setText(typeName);
                mBinding.tvFiltrate3.setTextColor(ColorUtils.getColor(com.solviza.argc.R.color.main));

            }else if (typeExt.equals("季节")){
                mBinding.tvFiltrate4.setText(typeName);
                mBinding.tvFiltrate4.setTextColor(ColorUtils.getColor(com.solviza.argc.R.color.main));
            }else if (typeExt.equals(KEY3)){
                mBinding.tvFiltrate5.setText(typeName);
                mBinding.tvFiltrate5.setTextColor(ColorUtils.getColor(com.solviza.argc.R.color.main));
            }
            // Dismissed only after the labels change; pop must be non-null here.
            pop.dismiss();
            startFetch();


            // second_label_id is added only when typeId has an element, and only the first id is
            // sent.
            Map<String, Object> eventParams = new HashMap<>();
            eventParams.put("navigation", cropName);
            // String concatenation turns a null id into the text "null" instead of throwing.
            eventParams.put("navigation_id", id+"");
            eventParams.put("first_label", typeName);
            eventParams.put("second_label", typeExt);
            if (typeId!=null&&!typeId.isEmpty()){
                eventParams.put("second_label_id", typeId.get(0));
            }
            UMEventUtil.handleEvent("ev_label_click", "btn_second_label", "", new Object[]{eventParams});
        }

    }

    /**
     * Runs its setup once: the mVm == null guard stops a second observer and view model lookup.
     * With a null binding or fragment nothing happens, and a later call can retry. Returns this so
     * calls can be chained.
     */
    public HnAgrotechHeaderLayout init(Fragment fragment) {
        if (mBinding != null && fragment != null && mVm == null) {
            mVm = new ViewModelProvider(fragment).get(HnAgrotechniqueVM.class);
            mVm.mSelectCurriculumListSearchBeanLiveData.observe(fragment, new Observer<Resource<SelectCurriculumListSearchBean>>() {
                @Override
                public void onChanged(Resource<SelectCurriculumListSearchBean> resource) {
                    // Only SUCCESS is handled; any other status leaves the lists and labels
                    // unchanged.
                    switch (resource.status) {
                        case SUCCESS:
                            SelectCurriculumListSearchBean data = resource.data;
                            // A null payload returns early and keeps the previous lists.
                            if (data == null) {
                                return;
                            }
                            // The list is stored even when null; onClick would then pass null to
                            // show.
                            varietyAll = data.getVarietyAll();
                            if (ObjectUtils.isNotEmpty(varietyAll)) {
                                mBinding.llFiltrate1.setVisibility(VISIBLE);
                            } else {
                                mBinding.llFiltrate1.setVisibility(GONE);
                            }
                            skillAll = data.getSkillAll();
                            if (ObjectUtils.isNotEmpty(skillAll)) {
                                mBinding.llFiltrate2.setVisibility(VISIBLE);
                            } else {
                                mBinding.llFiltrate2.setVisibility(GONE);
                            }
                            // Address entries are converted to VarietyAllBean (code becomes id,
                            // province becomes name) so the popup can treat all five filters
                            // alike. When addressAllBeans is empty, addressAll keeps its previous
                            // contents while its area is hidden.
                            List<SelectCurriculumListSearchBean.AddressAllBean> addressAllBeans = data.getAddressAll();
                            if (ObjectUtils.isNotEmpty(addressAllBeans)) {
                                addressAll = new ArrayList<>();
                                addressAll = Stream.ofNullable(addressAllBeans)
                                        .map(new Function<SelectCurriculumListSearchBean.AddressAllBean, SelectCurriculumListSearchBean.VarietyAllBean>() {
                                            @Override
                                            public SelectCurriculumListSearchBean.VarietyAllBean apply(SelectCurriculumListSearchBean.AddressAllBean fromBean) {
                                                SelectCurriculumListSearchBean.VarietyAllBean varietyAllBean = new SelectCurriculumListSearchBean.VarietyAllBean();
                                                varietyAllBean.setId(fromBean.getCode());
                                                varietyAllBean.setName(fromBean.getProvince());
                                                return varietyAllBean;
                                            }
                                        })
                                        .toList();

                                mBinding.llFiltrate3.setVisibility(VISIBLE);
                            } else {
                                mBinding.llFiltrate3.setVisibility(GONE);
                            }
                            seasonAll = data.getSeasonAll();
                            if (ObjectUtils.isNotEmpty(seasonAll)) {
                                mBinding.llFiltrate4.setVisibility(VISIBLE);
                            } else {
                                mBinding.llFiltrate4.setVisibility(GONE);
                            }
                            generativeAll = data.getGenerativeAll();
                            if (ObjectUtils.isNotEmpty(generativeAll)) {
                                mBinding.llFiltrate5.setVisibility(VISIBLE);
                            } else {
                                mBinding.llFiltrate5.setVisibility(GONE);
                            }
                            // Concatenating with "" turns a null typeExt into "null", because a
                            // switch on a null String throws NullPointerException.
                            typeExt =  ""+typeExt;
                            // Restores a preset choice for the KEY1, KEY2 and KEY3 filters only.
                            // For example, with typeExt = KEY2, typeIds = "12" and a skillAll
                            // entry whose id is "12", typeId becomes ["12"] and tvFiltrate2 shows
                            // that entry's name in the main colour. Each entry's getId() must be
                            // non-null, since equals is called on it.
                            switch (typeExt){
                                case KEY1:
                                    if (varietyAll != null) {
                                        for (int i = 0; i < varietyAll.size(); i++) {
                                            if (varietyAll.get(i).getId().equals(typeIds)){
                                                typeId = new ArrayList<>();
                                                typeId.add(typeIds);

                                                // setupUI clears every label first, so the matched
                                                // name is the only one highlighted.
                                                setupUI();
                                                mBinding.tvFiltrate1.setText(varietyAll.get(i).getName());
                                                mBinding.tvFiltrate1.setTextColor(ColorUtils.getColor(R.color.main));
                                            }
                                        }
                                    }
                                    break;
                                case KEY2:
                                    if (skillAll != null) {
                                        for (int i = 0; i < skillAll.size(); i++) {
                                            if (skillAll.get(i).getId().equals(typeIds)){
                                                typeId = new ArrayList<>();
                                                typeId.add(typeIds);

                                                setupUI();
                                                mBinding.tvFiltrate2.setText(skillAll.get(i).getName());
                                                mBinding.tvFiltrate2.setTextColor(ColorUtils.getColor(R.color.main));
                                            }
                                        }
                                    }
                                    break;
                                case KEY3:
                                    if (generativeAll != null) {
                                        for (int i = 0; i < generativeAll.size(); i++) {
                                            if (generativeAll.get(i).getId().equals(typeIds)){
                                                typeId = new ArrayList<>();
                                                typeId.add(typeIds);

                                                setupUI();
                                                mBinding.tvFiltrate5.setText(generativeAll.get(i).getName());
                                                mBinding.tvFiltrate5.setTextColor(ColorUtils.getColor(R.color.main));
                                            }
                                        }
                                    }
                                    break;
                            }
                            break;
                        default:
                            break;
                    }
                }
            });

            // Listeners are attached only on the first successful init, together with the
            // observer.
            mBinding.llFiltrate1.setOnClickListener(this);
            mBinding.llFiltrate2.setOnClickListener(this);
            mBinding.llFiltrate3.setOnClickListener(this);
            mBinding.llFiltrate4.setOnClickListener(this);
            mBinding.llFiltrate5.setOnClickListener(this);
        }
        return this;
    }

    @Override
    public void onClick(View v) {
        if (mBinding != null) {
            // Each area passes its own title and list; these titles are the values that typeExt is
            // later compared with.
            switch (v.getId()) {
                case R.id.ll_filtrate_1:
                    show(mBinding.llFiltrate1,KEY1, varietyAll);
                    break;
                case R.id.ll_filtrate_2:
                    show(mBinding.llFiltrate2,KEY2, skillAll);
                    break;
                case R.id.ll_filtrate_3:
                    show(mBinding.llFiltrate3,"地区", addressAll);
                    break;
                case R.id.ll_filtrate_4:
                    show(mBinding.llFiltrate4,"季节", seasonAll);
                    break;
                case R.id.ll_filtrate_5:
                    show(mBinding.llFiltrate5,KEY3, generativeAll);
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * Creates a new popup on every tap. If the tapped filter is the current one (title equals
     * typeExt), its first typeId is preselected; if typeId is then empty, the method returns
     * without showing anything or logging. Other filters get "999999" as the selection id. For
     * example, with typeExt = KEY1 and typeId = ["5"], tapping area 1 calls setData(varietyAll,
     * KEY1, "5"), and tapping area 2 calls setData(skillAll, KEY2, "999999").
     */
    protected void show(View view,String title,List<SelectCurriculumListSearchBean.VarietyAllBean> data) {
        pop = new RadioButtonPop(getContext());
        pop.setChexkboxPopTypeListener(this);
        if (typeExt.equals(title)) {
            if (typeId == null || typeId.isEmpty()) {
                return;
            } else {
                pop.setData(data, title, typeId.get(0));
            }
        } else {
            pop.setData(data,title, "999999");
        }
        pop.showPopupWindow(view);

        // Logged only after the popup has been shown, so an early return above skips it.
        Map<String, Object> arg = new HashMap<>();
        arg.put("navigation", cropName);
        arg.put("navigation_id", id+"");
        arg.put("first_label", title);
        arg.put("btn_allcourse_firstlabel", title);
        UMEventUtil.handleEvent("ev_label_click", "btn_allcourse_firstlabel", "", new Object[]{arg});
    }
}
