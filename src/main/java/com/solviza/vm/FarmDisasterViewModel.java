/*
 * Builds one service-phone contact for the current user, choosing between the user's agronomist,
 * the user's organisation and a fixed customer-service number. The constructor reads the user and
 * their organisation from UserManager, queries the agronomist by the user's invite code, and maps
 * each Resource from that query into a Resource of ServicePhone with the same status.
 */
package com.solviza.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.argc.http.Resource;
import com.solviza.bean.AgronomistInfo;
import com.solviza.bean.MapperOrg;
import com.solviza.bean.ServicePhone;
import com.solviza.bean.User;
import com.solviza.manager.UserManager;
import com.solviza.repository.AgronomistInfoRepository;
import com.solviza.util.Constants;

public class FarmDisasterViewModel extends BaseViewModel {
    public LiveData<Resource<ServicePhone>> servicePhone;

    public FarmDisasterViewModel() {
        AgronomistInfoRepository agronomistInfoRepository = new AgronomistInfoRepository();
        // Expects a logged-in user; user.getUserId() and getInviteCode() are called on it
        // directly.
        User user = UserManager.getInstance().getUser(Utils.getApp());
        final MapperOrg org = UserManager.getInstance().getOrg(user.getUserId());
        LiveData<Resource<AgronomistInfo>> observableAgronomistInfo =
                agronomistInfoRepository.queryAgronomistByInviteCode(user.getInviteCode());
        servicePhone = Transformations.map(observableAgronomistInfo,
                input -> {
                    // An ERROR still carries a phone built from whatever data came with the error,
                    // so the screen can show the organisation or customer-service number when the
                    // agronomist query fails; any other status maps to loading with no data.
                    switch (input.status) {
                        case ERROR:
                            return
                                    Resource.error(input.message, getServicePhone(org, input.data));
                        case SUCCESS:
                            return Resource.success(getServicePhone(org, input.data));
                        default:
                            return Resource.loading(null);
                    }
                });
    }

    /**
     * Priority is agronomist mobile (type 2), then organisation phone (type 3, titled with the
     * organisation name), then the customer-service constant (type 1). For example, an agronomist
     * mobile of "  " counts as empty under isTrimEmpty, so an organisation with a phone wins.
     */
    private ServicePhone getServicePhone(MapperOrg org,
                                         AgronomistInfo agronomistInfo) {
        ServicePhone servicePhone = new ServicePhone();
        if (agronomistInfo != null && !StringUtils.isTrimEmpty(agronomistInfo.getMobile())) {
            servicePhone.phone = agronomistInfo.getMobile();
            servicePhone.type = 2;
            servicePhone.title = "我的专属农艺师";
        } else if (org != null && !StringUtils.isTrimEmpty(org.phone)) {
            servicePhone.phone = org.phone;
            servicePhone.type = 3;
            servicePhone.title = org.name;
        } else {
            servicePhone.phone = Constants.PHONE_NUMBER_CUSTOMER_SERVICE;
            servicePhone.type = 1;
            servicePhone.title = "客服电话";
        }
        return servicePhone;
    }
}
