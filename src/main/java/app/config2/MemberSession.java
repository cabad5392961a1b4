/*
 * Holds the signed-in member and SDK token in a lazily created singleton, caching each in memory
 * and writing it to PreferenceStore on every set. getMember reloads the member from the store when
 * the cache is empty. It clears the session if the account is missing, or if the offline timeout
 * has passed while no network is connected. The static member accessors all go through getMember,
 * so each call may trigger that expiry check. A separate car list from CarRepository supports
 * lookups by node.
 */
package app.config2;

import app.bus.MessageEvent;
import db.CarRepository;
import app.bus.VocLogger;

import io.norsafen.util.ClsUtil;
import io.norsafen.util.PreferenceStore;
import io.norsafen.vo.CarData;
import io.norsafen.vo.Member;
import io.norsafen.vo.SdkTokenResponse;

import java.util.Date;
import java.util.List;

public class MemberSession {
    public Member member;
    public SdkTokenResponse sdkToken;

    public List carDataList;

    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    public static volatile MemberSession instance;

    public static MemberSession getInstance() {
        // The first check skips the lock once the instance exists. The second, inside the lock,
        // stops two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (MemberSession.class) {
                if (instance == null) {
                    instance = new MemberSession();
                }
            }
        }
        return instance;
    }

    public final Member getMember() {
        if (member == null) {
            member = PreferenceStore.getMember();
        }
        // Clearing also deletes the stored copy, so a stored member without an account is not
        // reloaded on the next call.
        if (member == null || member.getAccount() == null) {
            VocLogger.error("CLS_Global", "member is null or account is null");
            setMember(null);
            return null;
        }
        // The timeout is read as epoch milliseconds. For example, a timeout one hour past with no
        // network expires the session, while any connection keeps it alive beyond the timeout.
        Date offlineDate = new Date(member.getAccount().getOfflineTimeout());
        if (new Date().after(offlineDate) && !ClsUtil.isNetworkConnected()) {
            VocLogger.error("CLS_Global", "Session expired: offlineDate -> " + offlineDate);
            setMember(null);
            // notify that the session has expired
            MessageEvent.post(4115);
            return null;
        }
        return member;
    }

    /**
     * Stricter than getMember because it also rejects a member without member info. Unlike the
     * expiry path, it does not clear the session.
     */
    public static Member member() {
        Member member = getInstance().getMember();
        if (member == null || !member.hasMemberInfo()) {
            VocLogger.error("CLS_Global", "member is null or memberInfo is null");
            return null;
        }
        return member;
    }

    /**
     * Null clears the cache and deletes the stored member. Otherwise the member is written to
     * PreferenceStore, so a fresh load from the store returns it.
     */
    public static void setMember(Member member) {
        getInstance().member = member;
        if (member == null) {
            PreferenceStore.deleteMember();
            return;
        }
        PreferenceStore.setMember(member);
    }

    /**
     * Returns 0 when getMember yields no member.
     */
    public static int memberNo() {
        Member member = getInstance().getMember();
        if (member != null) {
            return member.getMemberNo();
        }
        return 0;
    }

    public static String memberToken() {
        Member member = getInstance().getMember();
        if (member != null) {
            return member.getToken();
        }
        return null;
    }

    /**
     * Stores a refreshed access token on the signed-in member's account and saves the member.
     */
    public static void memberToken(String token) {
        Member member = getInstance().getMember();
        if (member != null) {
            member.getAccount().setToken(token);
            // Re-saving writes the token change to PreferenceStore; changing the object alone
            // would only alter the in-memory copy.
            setMember(member);
        }
    }

    public static String memberRefreshToken() {
        Member member = getInstance().getMember();
        if (member != null) {
            return member.getRefreshToken();
        }
        return null;
    }

    /**
     * Loads from PreferenceStore on first use. A null stored token leaves the field null, so the
     * store is read again on each call.
     */
    public static SdkTokenResponse sdkToken() {
        MemberSession instance = getInstance();
        if (instance.sdkToken == null) {
            instance.sdkToken = PreferenceStore.getSdkToken();
        }
        return instance.sdkToken;
    }

    /**
     * Null deletes the stored token instead of saving it.
     */
    public static void setSdkToken(SdkTokenResponse sdkToken) {
        getInstance().sdkToken = sdkToken;
        if (sdkToken != null) {
            PreferenceStore.setSdkToken(sdkToken);
        } else {
            PreferenceStore.deleteSdkToken();
        }
    }

    /**
     * getLatestCarData searches only the list held here, so it returns null until this has run.
     */
    public void backupLatestCarDataList() {
        carDataList = CarRepository.getCarList();
    }

    /**
     * Stricter than isOwnership: permission alone is not enough while valet mode is on.
     */
    public boolean checkOwnership(CarData carData) {
        return ClsUtil.isPermit(carData) && !carData.isValetMode();
    }

    public boolean isOwnership(CarData carData) {
        return ClsUtil.isPermit(carData);
    }

    /**
     * Returns the first car in list order whose getNode(node) is non-null. Returns null when the
     * list was never loaded or no car matches.
     */
    public CarData getLatestCarData(String node) {
        if (carDataList == null) return null;
        for (Object o : carDataList) {
            // The list is raw, so each element is cast; a non-CarData element would throw
            // ClassCastException.
            CarData carData = (CarData) o;
            Object carNode = carData.getNode(node);
            if(carNode != null) {
                return carData;
            }
        }
        return null;
    }
}
