/*
 * Contact page whose phone row, when tapped, opens the dialer prefilled with the number from the
 * contact_phone string resource.
 */
package com.solviza.activity.my;

import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.solviza.argc.R;
import com.solviza.base.activity.BaseTitleActivity;

public class ContactUsActivity extends BaseTitleActivity {

    @Override
    protected void setView() {

        setContentView(R.layout.act_contact_us);
        setTitle("联系我们");
        findViewById(R.id.ll_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getDialIntent opens the dialer with the number filled in, without placing the
                // call.
                ActivityUtils.startActivity(IntentUtils.getDialIntent(getResources().getString(R.string.contact_phone)));
            }
        });
    }
}
