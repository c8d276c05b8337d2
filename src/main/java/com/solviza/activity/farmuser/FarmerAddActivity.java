/*
 * Lets the user pick people from the device contact book and invite them to the current farm.
 * Contacts load on a background thread and reach the main thread through handler, which stores
 * them in allContacts. fillContacts filters and normalizes whatever list is shown, and
 * searchContact narrows allContacts by name. Checked rows are tracked in the adapter's checked
 * list, which check, confirmDialog and addFarmer read before FarmerViewModel.saveFarmUserList
 * sends the invite. A successful save clears the selection, redraws the full list and posts a
 * Farmer on EventBus so the people list reloads.
 */
package com.solviza.activity.farmuser;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Stream;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solviza.adapter.ContactNewAdapter;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.common.dialog.DialogCreator;
import com.solviza.argc.http.Resource;
import com.solviza.base.activity.BaseTitleActivity;
import com.solviza.base.manager.LogUtils;
import com.solviza.bean.Contact;
import com.solviza.bean.Farmer;
import com.solviza.bean.UserInvite;
import com.solviza.manager.MyUtil;
import com.solviza.manager.UserManager;
import com.solviza.vm.FarmerViewModel;

import farwolf.com.amap.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public class FarmerAddActivity extends BaseTitleActivity {


    private EditText etKey;
    private RecyclerView lvContacts;
    private TextView tvNum;
    private Button btSure;
    /**
     * Starts empty so searching and redrawing work before the background load finishes; the
     * handler replaces it with the loaded list.
     */
    private List<Contact> allContacts = new ArrayList<Contact>();
    private ContactNewAdapter contactNewAdapter;
    private FarmerViewModel mViewModel;
    private Dialog mLoadingDialog;
    private ImageView ivSearch;
    private TextView tvSum;
    /**
     * Role code taken from the starting intent's "type" extra, 1 when it is absent; sent as
     * farmerType.
     */
    private int type;

    @Override
    protected void setView() {
        setContentView(com.solviza.argc.R.layout.act_farmer_add);
        setTitle("通讯录选择");
        ivSearch = (ImageView) findViewById(R.id.iv_search);
        etKey = (EditText) findViewById(com.solviza.argc.R.id.et_key);
        lvContacts = (RecyclerView) findViewById(com.solviza.argc.R.id.lv_contacts);
        tvNum = (TextView) findViewById(R.id.tv_num);
        tvSum = findViewById(com.solviza.argc.R.id.tv_sum);
        btSure = (Button) findViewById(com.solviza.argc.R.id.bt_sure);
        tvNum.setOnClickListener(this::onViewClicked);
        ivSearch.setOnClickListener(this::onViewClicked);
        btSure.setOnClickListener(this::onViewClicked);
        etKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                searchContact(s.toString());
            }
        });
        initData();

    }


    /**
     * Bound to the main looper so the loaded list is stored and drawn on the UI thread; only
     * messages whose what is 1 are handled.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {

                allContacts = (List<Contact>) msg.obj;
                showLoadingFull(false);
                fillContacts(allContacts);
            }


        }

    };

    private void fillContacts(List<Contact> list) {
        // Rows whose mobile and name are both null or blank are dropped. For the rest, mobile is
        // trimmed, its first "+86" is removed and every non-digit is stripped, so " +86 123-456 "
        // becomes "123456". peek changes the Contact objects themselves, so allContacts keeps the
        // normalized numbers; a null list yields an empty result.
        List<Contact> contacts = Stream.ofNullable(list)
                .filterNot(contact -> StringUtils.isTrimEmpty(contact.mobile) && StringUtils.isTrimEmpty(contact.name))
                .peek(contact -> {
                    if (contact.mobile != null) {
                        contact.mobile = contact.mobile.trim().replaceFirst("\\+86", "").replaceAll("\\D", "");
                    }
                })
                .toList();
        // The count is set only when tv_sum was found in the layout.
        if (tvSum != null) {
            tvSum.setText("共" + contacts.size() + "人");
        }
        contactNewAdapter.replaceData(contacts);
    }

    private void initData() {
        type = getIntent().getIntExtra("type", 1);
        showLoadingFull(true);

        // Reads contacts off the main thread. If reading throws, only the loading overlay is hidden
        // and allContacts stays empty.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    List<Contact> list = MyUtil.getAllContacts(FarmerAddActivity.this);
                    Message msg = Message.obtain();
                    msg.what = 1;
                    msg.obj = list;
                    handler.sendMessage(msg);
                } catch (Throwable e) {
                    e.printStackTrace();
                    handler.post(() -> showLoadingFull(false));
                }
            }
        }).start();

        // The adapter is set after the thread starts yet before any result is drawn: initData runs
        // on the main thread, and the handler's message is handled on that same thread only after
        // this method returns.
        contactNewAdapter = new ContactNewAdapter();
        contactNewAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        lvContacts.setAdapter(contactNewAdapter);
    }

    /**
     * recyclerview adapter的点击事件
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The checkbox's current state decides the change: unchecked removes the contact from the
        // checked list, checked adds it. The count label refreshes on every child click, whichever
        // view was hit.
        Contact contact = contactNewAdapter.getItem(position);
        if (view != null && view.getId() == R.id.cb_check) {
            if (contact != null) {
                if (!((CheckBox) view).isChecked()) {
                    contactNewAdapter.getCheckedContacts().remove(contact);
                } else {
                    contactNewAdapter.getCheckedContacts().add(contact);
                }
            }
        }
        tvNum.setText("已选择：" + contactNewAdapter.getCheckedContacts().size() + "人");
    }

    private void onSaveFarmUserList(Resource<Object> result) {
        // LOADING and any status not listed below share this branch, which shows the loading
        // dialog.
        switch (result.status) {
            case LOADING:
            default:
                mLoadingDialog.show();
                break;
            case SUCCESS:
                mLoadingDialog.dismiss();
                showToast("邀请成功");
                // Empties the checked list and redraws from allContacts, which also drops any
                // search filter on screen.
                contactNewAdapter.getCheckedContacts().clear();
                fillContacts(allContacts);
                // FarmerActivity.onDataSynEvent treats this empty Farmer as the signal to reload
                // its lists.
                EventBus.getDefault().post(new Farmer());//刷新列表
                break;
            case ERROR:

                mLoadingDialog.dismiss();
                mViewModel.showErrorMessage(result.message);
                break;
        }

    }

    /**
     * 在通讯录中搜索匹配的联系人
     *
     * @param name
     */
    private void searchContact(final String name) {
        // Matching is a case-sensitive substring test on each name against the untrimmed text, so
        // "ab" keeps "xabc" but not "XABC"; empty text shows every contact.
        if (TextUtils.isEmpty(name)) {
            fillContacts(allContacts);
        } else {
            List<Contact> list = new ArrayList<>();
            for (int i = 0; i < allContacts.size(); i++) {
                Contact contact = allContacts.get(i);
                if (contact.getName().contains(name)) {
                    list.add(contact);
                }
            }

            fillContacts(list);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Every status of the save call is routed through onSaveFarmUserList.
        mViewModel = new ViewModelProvider(this).get(FarmerViewModel.class);
        mViewModel.saveFarmUserList.observe(this, result -> onSaveFarmUserList(result));
        mLoadingDialog = DialogCreator.createLoadingDialog(this);

    }

    /**
     * 添加人员
     */
    protected void addFarmer() throws JSONException {
        // The invite names the current farm and user as the inviter, uses type as the role, and
        // sends the adapter's checked contacts as invitees.
        UserInvite userInvite = new UserInvite();
        userInvite.farmId = UserManager.getInstance().getFarmId();
        userInvite.userId = UserManager.getInstance().getUser(context).getUserId();
        userInvite.farmerType = type;
        userInvite.farmerName = UserManager.getInstance().getUser(context).getName();

        userInvite.inviteUserVoList = contactNewAdapter.getCheckedContacts();


        mViewModel.saveFarmUserList(userInvite);
    }

    protected boolean check() {
        // At least one contact must be checked; otherwise a toast asks for one and false is
        // returned.
        if (contactNewAdapter.getCheckedContacts().size() <= 0) {

            showToast("请选择联系人");
            return false;
        }


        return true;
    }

    /**
     * 邀请确认对话框
     */
    protected void confirmDialog(boolean isManager) {
        // Repeats check's rule, so an empty selection shows the toast and no dialog.
        if (contactNewAdapter.getCheckedContacts().size() <= 0) {

            showToast("请选择联系人");
            return;
        }


        // With no current farm, the title stays empty and the message holds only the contact
        // lines.
        String msg = "";
        String titl = "";
        Farm farm = UserManager.getInstance().getFarm();
        if (farm != null) {
            if (isManager) {
                titl = "邀请对方加入" + farm.name;
                msg = "邀请内容将以短信提醒形式通知对方:\n\n";
            } else {
                msg = "邀请人:\n\n";
                titl = "邀请对方加入" + farm.name;
            }
        }


        // Adds one "name mobile" line per checked contact, with each mobile as fillContacts
        // normalized it.
        for (int i = 0; i < contactNewAdapter.getCheckedContacts().size(); i++) {
            msg += contactNewAdapter.getCheckedContacts().get(i).name + " " + contactNewAdapter.getCheckedContacts().get(i).mobile
                    + "\n";
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context, com.solviza.argc.R.style.Theme_Holo_Dialog);
        builder.setTitle(titl);// 设置对话框的标题
        builder.setMessage(msg);
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        // Only the manager form gets a confirm button that sends the invite; otherwise the dialog
        // just lists the selection. A JSONException from addFarmer is only printed.
        if (isManager) {
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        addFarmer();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        builder.show();
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_search) {
            // The search icon trims the key, while the text watcher searches on the raw text.
            String key = etKey.getText().toString().trim();
            if (TextUtils.isEmpty(key)) {
                fillContacts(allContacts);
            } else {
                searchContact(key);
            }

        } else if (id == com.solviza.argc.R.id.bt_sure) {
            // The confirm button always opens the manager form of the dialog, whatever type holds.
            if (check()) {
                confirmDialog(true);
            }

        } else if (id == R.id.tv_num) {
            // Tapping the selected-count label logs the checked contacts.
            if (contactNewAdapter != null) {

                LogUtils.logLzg(contactNewAdapter.getCheckedContacts().toString());
            }
        }

    }
}
