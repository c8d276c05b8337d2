/*
 * Screen that lists contract centers from ContractCenterViewModel and returns the chosen center's
 * name and code to the caller. onCreate observes the view model's LiveData before requesting the
 * list, getContractCenterList turns each result into a toast or a call to initData, and a row tap
 * stores the choice that the confirm button sends back with RESULT_OK.
 */
package com.solviza.activity.contract;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.R;
import com.solviza.argc.http.Resource;
import com.solviza.base.activity.BaseActivity;
import com.solviza.bean.MyCenterBean;
import com.solviza.manager.UserManager;
import com.solviza.view.ChoiceView;
import com.solviza.vm.ContractCenterViewModel;

import java.util.List;

public class ContractCenterChoiceActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request code the caller uses; ContractActivity handles results for code 1.
     */
    public static final int REQ_CONTRACT_CENTER = 0x01;

    public static final String CONTRACT_EXTRA_NAME = "contract_extra_name";
    public static final String CONTRACT_EXTRA_ID = "contract_extra_id";

    private ListView listView;
    private ContractCenterViewModel mViewModel;
    /**
     * Empty until a row is tapped; confirm refuses to finish while it is empty.
     */
    String strCenterId = "";

    private void getContractCenterList(Resource<List<MyCenterBean.DataDTO>> centerBeanResource) {
        // Only SUCCESS and ERROR are handled; any other status does nothing.
        switch (centerBeanResource.status) {
            case SUCCESS:
                // A success with null data shows "暂无数据"; an empty but non-null list still builds
                // an empty adapter.
                if (centerBeanResource.data != null) {
                    initData(centerBeanResource.data);
                } else {
                    ToastUtils.showShort("暂无数据");
                }
                break;
            case ERROR:
                ToastUtils.showShort(centerBeanResource.message);
                break;
        }
    }

    void initData(List<MyCenterBean.DataDTO> arrays) {
        // Rows are ChoiceView widgets, reused when convertView is given, each showing its item's
        // name.
        ArrayAdapter adapter = new ArrayAdapter<MyCenterBean.DataDTO>(this, R.layout.item_single_choice_contract_center, arrays) {
            @Override
            public View getView(int position, View convertView,
                                ViewGroup parent) {
                ChoiceView choice;
                if (convertView == null) {
                    choice = new ChoiceView(ContractCenterChoiceActivity.this);
                } else {
                    choice = (ChoiceView) convertView;
                }
                // Only the row at position 1, the second item, is drawn checked; every other row
                // is drawn unchecked, whatever row was tapped.
                if (position == 1) {
                    choice.setChecked(true);
                } else {
                    choice.setChecked(false);
                }
                String item = getItem(position).getName();
                choice.setText(item);
                return choice;
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap writes the name into tv_center_name and the code, converted to text, into
                // strCenterId.
                TextView textView = findViewById(R.id.tv_center_name);
                textView.setText(arrays.get(position).getName());
                strCenterId = "" + arrays.get(position).getCode();
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.btnBack == id) {
            finish();
        } else if (id == R.id.tv_center_confrim) {
            // The returned name is read back from tv_center_name and trimmed, so it matches the
            // last tapped row.
            if (!TextUtils.isEmpty(strCenterId)) {
                Intent intent = new Intent();
                intent.putExtra(CONTRACT_EXTRA_NAME, ((TextView) findViewById(R.id.tv_center_name)).getText().toString().trim());
                intent.putExtra(CONTRACT_EXTRA_ID, strCenterId);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                ToastUtils.showShort("请选择中心");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_center_choice);
        listView = (ListView) findViewById(R.id.list_view);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        findViewById(R.id.tv_center_confrim).setOnClickListener(this);
        findViewById(R.id.btnBack).setOnClickListener(this);
        mViewModel = new ViewModelProvider(this).get(ContractCenterViewModel.class);
        // Observed before getCenterList so the result posted by the request is delivered here.
        mViewModel.myCenterBeanResourceLiveData.observe(this, contractCenterBeanResource -> {
            getContractCenterList(contractCenterBeanResource);
        });
        String userToken = UserManager.getInstance().getToken(this.context);
        // Passes "1" and the user's token to the view model.
        mViewModel.getCenterList("1", userToken);
    }

    @Override
    protected boolean changeStatusBar() {
        return true;
    }
}
