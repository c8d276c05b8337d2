/*
 * Shows a card with the currently selected service center and a button to change it. initLogic
 * wires it up: it observes the MainViewModel's selected-center LiveData and stores each successful
 * result through setup, which toggles visibility and writes the name. It also attaches
 * MySwitchCenterLayout$3 as the click listener, which later reads the stored
 * iHomeServiceCenterBean. Finally it builds an LJT object whose callbacks delegate to
 * LjtCenterUtils and NewYearLifecycleUtils, and this layout forwards onCreate and onDestroy to
 * that object. iLJT must be assigned before onCreate runs, or the forward is skipped.
 */
package com.solviza.widget.my;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.LogUtils;
import com.solviza.Debug;
import com.solviza.argc.R;
import com.solviza.argc.common.widget.AppConstraintLayoutCompat;
import com.solviza.argc.databinding.WidgetMySwitchCenterLayoutBinding;
import com.solviza.argc.http.Resource;
import com.solviza.bean.home.HomeServiceCenterBean;
import com.solviza.interfac.LJT;
import com.solviza.interfac.LjtCenterUtils;
import com.solviza.interfac.NewYearLifecycleUtils;
import com.solviza.vm.MainViewModel;

import java.util.List;

public class MySwitchCenterLayout extends AppConstraintLayoutCompat<WidgetMySwitchCenterLayoutBinding> {
    /**
     * Null until initLogic has run.
     */
    public MainViewModel         iMainViewModel;
    /**
     * Last center passed to setup and read by the click listener; null means no center is
     * selected.
     */
    public HomeServiceCenterBean iHomeServiceCenterBean;

    /**
     * Created at the end of initLogic; the lifecycle forwards check it for null because they can
     * run before that.
     */
    public LJT iLJT;

    public MySwitchCenterLayout(@NonNull Context context) {
        super(context);
    }

    public MySwitchCenterLayout(@NonNull Context context,
                                @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MySwitchCenterLayout(@NonNull Context context,
                                @Nullable AttributeSet attrs,
                                int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MySwitchCenterLayout(@NonNull Context context, @Nullable AttributeSet attrs,
                                int defStyleAttr,
                                int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void initCustomLogic() {
        super.initCustomLogic();
    }

    @Override
    public void initLogic(WidgetMySwitchCenterLayoutBinding binding, AppCompatActivity activity) {
        super.initLogic(binding, activity);
        if (Debug.debug())
            LogUtils.iTag("组件", "[initLogic]" + iBinding + "|");
        setBackgroundResource(R.drawable.bg_corner_white_8);
        iMainViewModel = (MainViewModel) getViewModel(MainViewModel.class, activity);
        // The activity is the owner, so delivery follows its lifecycle. Only SUCCESS updates the
        // card, so other statuses keep whatever center is currently shown.
        iMainViewModel.iMapHomeCenterSelectedLiveData.observe(activity,
                                                              new Observer<Resource<HomeServiceCenterBean>>() {
                                                                  @Override
                                                                  public void onChanged(Resource<HomeServiceCenterBean> response) {
                                                                      HomeServiceCenterBean iHomeServiceCenterBean1;
                                                                      switch (response.status) {
                                                                          case SUCCESS:
                                                                              iHomeServiceCenterBean1 = response.data;
                                                                              setup(iHomeServiceCenterBean1);
                                                                              break;
                                                                          default:
                                                                      }
                                                                  }
                                                              });
        iMainViewModel.iMapHomeCenterLiveData.observe(activity,
                                                      new Observer<Resource<List<HomeServiceCenterBean>>>() {
                                                          @Override
                                                          public void onChanged(Resource<List<HomeServiceCenterBean>> response) {
                                                              switch (response.status) {
                                                                  case SUCCESS:
                                                                      break;
                                                                  default:
                                                              }
                                                          }

                                                      });
        // The listener keeps a reference to this layout and reads iHomeServiceCenterBean at click
        // time, rather than capturing the bean now.
        iBinding.iSwitchCenterTv
                .setOnClickListener(new MySwitchCenterLayout$3(this));


        // Inside this anonymous class, this is the LJT instance, so the helpers receive it.
        // Unqualified setup and setVisibility calls go to the enclosing layout.
        iLJT = new LJT() {
            @Override
            public void updateRedDot(List result) {
                LjtCenterUtils.handleList(this, result);
            }

            @Override
            public void updateLjtUI(HomeServiceCenterBean centerBean) {
                // Updates the layout's own card first, then lets LjtCenterUtils act on the same
                // bean.
                setup(centerBean);
                LjtCenterUtils.updateLjtUi(this, centerBean);
            }

            @Override
            public void updateStyle() {
                NewYearLifecycleUtils.logRefreshHit(this);
            }

            @Override
            public void updateTeUI() {
                LjtCenterUtils.release(this);
            }

            @Override
            public void updateNone() {
                LjtCenterUtils.logUpdateNone(this);
                // Hides the whole layout, not just the center text.
                setVisibility(View.GONE);
            }

            @Override
            public void updateLjUI() {
                LjtCenterUtils.reset(this);
            }

            @Override
            public void updateLjtUI() {
                LjtCenterUtils.refreshUiByAttrs(this);
            }

            @Override
            public boolean isEnableNewStyle() {
                return NewYearLifecycleUtils.isNewYearEnabled(this);
            }

            @Override
            public Boolean isLj() {
                return LjtCenterUtils.isLjCenterEnabled(this);
            }

            @Override
            public boolean isLjs() {
                return LjtCenterUtils.isLjOrTrue(this);
            }

            @Override
            public void onCreate(LifecycleOwner owner) {
                NewYearLifecycleUtils.attach(this, owner);
            }

            @Override
            public void onDestroy(LifecycleOwner owner) {
                NewYearLifecycleUtils.detach(this, owner);
            }

            @Override
            public void onPause(LifecycleOwner owner) {
                NewYearLifecycleUtils.bindOwner(this, owner);
            }

            @Override
            public void onResume(LifecycleOwner owner) {
                NewYearLifecycleUtils.attachForRefresh(this, owner);
            }

            @Override
            public void onStart(LifecycleOwner owner) {
            }

            @Override
            public void onStop(LifecycleOwner owner) {
            }

            @Override
            public int obtainCenterAttrsType() {
                return LjtCenterUtils.getResource(this);
            }

            @Override
            public void onLifecycleAttach(Context context) {
                NewYearLifecycleUtils.init(this, context);
            }
        };
        // Called only after iLJT is set, so the onCreate override passes the activity on to
        // iLJT.onCreate. The activity serves as the LifecycleOwner.
        onCreate(activity);
        // Calls the no-argument updateLjtUI, which goes to LjtCenterUtils.refreshUiByAttrs, not
        // the overload that takes a bean.
        iLJT.updateLjtUI();
    }

    /**
     * Stores the bean for the click handler and shows the card only for a non-null bean. Example:
     * a SUCCESS response with null data hides the view and leaves the text unchanged, while a bean
     * named X shows the view and sets iCenterTv to X.
     */
    public void setup(HomeServiceCenterBean iHomeServiceCenterBean) {
        this.iHomeServiceCenterBean = iHomeServiceCenterBean;
        if (iHomeServiceCenterBean == null) {
            setVisibility(View.GONE);
        }
        else {
            setVisibility(View.VISIBLE);
        }
        // iBinding can still be null here; visibility is updated even then.
        if (iBinding != null && iHomeServiceCenterBean != null) {
            iBinding.iCenterTv.setText(iHomeServiceCenterBean.getName());
        }
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        super.onCreate(owner);
        if (Debug.debug()) {
            LogUtils.iTag("组件", "[onCreate]" + iBinding + "|iLJT=>" + iLJT);
        }
        // iLJT is null when the lifecycle calls this before initLogic has created it.
        if (iLJT != null) {
            iLJT.onCreate(owner);
        }
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        super.onResume(owner);
        if (Debug.debug()) {
            LogUtils.iTag("组件", "[onResume]" + iBinding + "|");
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        super.onDestroy(owner);
        // Same guard as onCreate; without it, an early destroy would throw.
        if (iLJT != null) {
            iLJT.onDestroy(owner);
        }
    }
}
