/*
 * Holds a signed-in member's profile, account credentials, consents, settings and vehicle check
 * data, and derives login, display and role facts from them. Most accessors here read through the
 * nested member or account objects. Some of them guard against a missing object and return null, 0
 * or false, logging a debug line for the token and member number cases. Others such as getComCd,
 * getEmail and getLoginType dereference directly, so member or account must be set before they are
 * called. Lombok @Data generates the remaining accessors, and a hand-written method with the same
 * name takes the place of the generated one.
 */
package io.norsafen.vo;

import app.bus.VocLogger;

import android.text.TextUtils;

import io.norsafen.util.ClsUtil;
import io.norsafen.util.HexUtils;

import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * Member 정보 VO
 */
@Data
public class Member {

    private Date date;
    /**
     * Either of member and account may be absent; hasMemberInfo and the guarded getters exist for
     * that case.
     */
    private MemberInfo member;
    private Account account;

    /**
     * Returns false as soon as any auth entry has status "Y", ignoring case. It returns true when
     * the list is null, empty or has no such entry. For example, statuses ["N", "y"] give false.
     */
    public boolean needConfirmPhoneNum() {
        if (authList == null) {
            // default
            return true;
        }

        for (Auth auth : authList) {
            if (auth.getAuthStatus().equalsIgnoreCase("Y")) {
                return false;
            }
        }
        return true;
    }

    @Data
    public static class MemberInfo {

        private String ageRange;

        private int memberNo;

        private String firstName;

        private String lastName;

        private String gender;

        /**
         * 쌍용 : ssangyong
         */
        private String comCd;

        /**
         * "1989"
         */
        private String birthYear;

        private String nickname;

        /**
         * 'ko'
         */
        private String languageCode;

        private String email;

        private int countryCodeNumeric;

        private String telNo;

        /**
         * 내부 계정 : developer, 설치자 : installer
         */
        private String type;
    }

    @Data
    public static class Account {

        private int accountId;

        private String email;

        private String loginType;

        private String loginId;

        private int memberNo;

        private int failCount;

        private String uuid;

        /**
         * 임시 비밀번호인 경우 'Y' 로 표기
         */
        private String tempPasswdYn;

        /**
         * 접근 토큰
         */
        private String token;

        private String ssoToken;

        /**
         * Offline 사용 시 사용 가능한 시간값
         */
        private long offlineTimeout;
        private String refreshToken;

    }

    @Data
    public static class Agreement {
        private String type;
        private int memberNo;
        private boolean isAgreement;
        private boolean isRequired;
        private String date;
    }

    @Data
    public static class CheckVehicle {
        private String carNum;
        private String maskingCarNumDp;
    }

    @Data
    public static class MemberConfig {
        private int manual;
        private int notice;
        private int marketing;
        private int care;
        private int trip;
        private int lowPower;
        private int lockScreen;

        /**
         * Each boolean setter stores 1 for true and 0 for false, so the int fields hold only 0 or
         * 1 when written through these setters.
         */
        public void setManual(boolean manual) {
            this.manual = manual ? 1 : 0;
        }

        public void setNotice(boolean notice) {
            this.notice = notice ? 1 : 0;
        }

        public void setMarketing(boolean marketing) {
            this.marketing = marketing ? 1 : 0;
        }

        public void setTrip(boolean trip) {
            this.trip = trip ? 1 : 0;
        }

        public void setCare(boolean care) {
            this.care = care ? 1 : 0;
        }

        public void setLowPower(boolean lowPower) {
            this.lowPower = lowPower ? 1 : 0;
        }

        public void setLockScreen(boolean lockScreen) {
            this.lockScreen = lockScreen ? 1 : 0;
        }

        /**
         * Each flag reads true only for exactly 1, so any other stored int, such as 2, reads as
         * false.
         */
        public boolean isManual() {
            return this.manual == 1;
        }

        public boolean isNotice() {
            return this.notice == 1;
        }

        public boolean isMarketing() {
            return this.marketing == 1;
        }

        public boolean isTrip() {
            return this.trip == 1;
        }

        public boolean isCare() {
            return this.care == 1;
        }

        public boolean isLowPower() {
            return this.lowPower == 1;
        }

        public boolean isLockScreen() {
            return this.lockScreen == 1;
        }

    }

    /**
     * 계정의 접근 토큰
     *
     * @return 토큰, 없으면 null
     */
    public String getToken() {
        // An empty token string is treated like a missing one and yields null.
        if (account != null && !TextUtils.isEmpty(account.getToken())) {
            return account.getToken();
        } else {
            VocLogger.debug(getClass().getSimpleName(), "getToken() -> Token is null");
            return null;
        }

    }

    public boolean useLockScreen() {
        // Installers never get the lock screen, whatever their config says.
        if (isInstaller()) {
            return false;
        }

        // Besides the config flag, at least one entry must be in ClsUtil.getUseCars().
        return memberConfig != null && memberConfig.isLockScreen() && !ClsUtil.getUseCars().isEmpty();
    }

    /**
     * 계정의 리프레시 토큰
     *
     * @return 토큰, 없으면 null
     */
    public String getRefreshToken() {
        if (account != null && !TextUtils.isEmpty(account.getRefreshToken())) {
            return account.getRefreshToken();
        } else {
            VocLogger.debug(getClass().getSimpleName(), "getRefreshToken() -> Refresh Token is null");
            return null;
        }
    }

    /**
     * 회원 번호
     *
     * @return 회원 번호, 회원 정보가 없으면 0
     */
    public int getMemberNo() {
        // 0 stands for "no member info" here, so callers cannot tell it apart from a real member
        // number of 0.
        if (member != null) {
            return member.getMemberNo();
        } else {
            VocLogger.debug(getClass().getSimpleName(), "getMemberNo() -> member No is 0");
            return 0;
        }
    }

    public String getComCd() {
        return member.getComCd();
    }

    public String getNameTag() {
        // The default order is last name, space, first name.
        String full = HexUtils.valueOf(member.getLastName()) + " " + HexUtils.valueOf(member.getFirstName());
        // For Thai or English, the order switches to first name first.
        if (ClsUtil.isThaiLanguage() || ClsUtil.isEnglishLanguage()) {
            full = HexUtils.valueOf(member.getFirstName()) + " " + HexUtils.valueOf(member.getLastName());
        }

        String nickName = member.getNickname();
        String telNo = member.getTelNo();

        // ACHAKEY logins get the built name even when it is blank, skipping the fallbacks below.
        if (getLoginType().equals("ACHAKEY")) {
            return full;
        }

        // Trimming makes a name that is only the joining space count as empty. The fallbacks then
        // run in order: nickname, phone number, and finally "NO NAME".
        if (!TextUtils.isEmpty(full.trim())) {
            return full;
        }

        if (!TextUtils.isEmpty(nickName)) {
            return nickName;
        }

        if (!TextUtils.isEmpty(telNo)) {
            return telNo;
        }

        return "NO NAME";
    }

    public String getEmail() {
        return member.getEmail();
    }

    public boolean isKakaoLoginType() {
        return getLoginType().equals("KAKAO");
    }

    public boolean isAchakeyLoginType() {
        return getLoginType().equals("ACHAKEY");
    }

    public String getLoginType() {
        // Needs account to be set; the Kakao, Achakey and id-tag checks all depend on this value.
        return account.getLoginType();
    }

    public String getIdTag() {
        return getLoginType() + " : " + getEmail();
    }

    public String getFirstName() {
        return member.getFirstName();
    }

    public String getLastName() {
        return member.getLastName();
    }

    public void setFirstName(String firstName) {
        this.member.setFirstName(firstName);
    }

    public void setLastName(String lastName) {
        this.member.setLastName(lastName);
    }

    public void setComCd(String comCd) {
        this.member.setComCd(comCd);
    }

    public boolean isInstaller() {
        String type = getType();
        if (type == null)
            return false;
        // The match is exact and case-sensitive; a null type gives false.
        return "installer".equals(type);
    }

    public boolean isInstallerSsangyong() {
        String comCd = this.getComCd();
        // Only the company code is checked, ignoring case, and the member type plays no part.
        return "ssangyong".equalsIgnoreCase(comCd);
    }

    public boolean isDeveloper() {
        String type = getType();
        if (type == null)
            return false;

        return "developer".equals(type);
    }

    /**
     * 국가 코드가 410(대한민국)인지 여부
     */
    public boolean isKorean() {
        // The catch turns a missing member into false rather than an exception.
        boolean isKR = false;
        try {
            // 410 is compared against the member's numeric country code.
            isKR = member.countryCodeNumeric == 410;
        } catch (Exception ignored) {

        }

        return isKR;
    }

    public String getType() {
        return member.getType();
    }

    public String getTelNo() {
        return member.getTelNo();
    }

    public boolean isTempPasswd() {
        if (account != null && account.getTempPasswdYn() != null) {
            // Only an exact upper-case "Y" counts, unlike the case-insensitive auth status check.
            return account.getTempPasswdYn().equals("Y");
        } else {
            return false;
        }
    }

    /**
     * Read by needConfirmPhoneNum; a null list means the phone number still needs confirming.
     */
    private List<Auth> authList;
    private List<Agreement> agreements;
    /**
     * Read by useLockScreen; when it is null, the lock screen is off.
     */
    private MemberConfig memberConfig;
    private CheckVehicle checkVehicle;

    /**
     * Lets callers check for member info before using the accessors that read member without a
     * null check.
     */
    public boolean hasMemberInfo() {
        return member != null;
    }
}
