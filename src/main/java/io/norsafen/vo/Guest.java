/*
 * Holds a guest user's details and turns them into display text. getNameTag picks the first
 * non-empty label in this order: full name, a name built from first and last name, nickname, a
 * masked phone number, then an app string. toFavoriteString maps the favorite code to a localized
 * label. equals and hashCode use only guestUserId, so the names set by the constructor never
 * affect identity.
 */
package io.norsafen.vo;

import helper.StringUtils;

import android.content.Context;
import android.text.TextUtils;

import io.norsafen.R;
import io.norsafen.NorsafenApplication;
import io.norsafen.util.ClsUtil;

import java.io.Serializable;
import java.util.Objects;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Guest implements Serializable {
    private String firstName;
    private String lastName;

    public Guest(String firstName, String lastName) {
        this.firstName = firstName;
        this.lastName = lastName;
    }

    private String guestUserId;
    private String telNo;
    private int countryCodeNumeric;
    private String guestEmail;
    private String nickname;
    private String carNum;
    private String carNick;
    /**
     * Lombok strips the "is" prefix for this boolean, so its accessors are isRelation() and
     * setRelation(boolean).
     */
    private boolean isRelation;
    private String carOpenYn;
    private String useYn;
    private String fullName;
    private String regDt;
    private String favorite; // Y 가족, T 템플릿,  N 친구
    private String positionName;
    private String guestTypeName;

    public String getGuestTypeName() {
        return guestTypeName;
    }

    public String getFullName() {
        return fullName;
    }

    public boolean isFamily(){
        return "Y".equals(favorite);
    }

    public boolean isFriend(){
        return "N".equals(favorite);
    }

    public boolean isTemplate(){
        return "T".equals(favorite);
    }

    public boolean isUse(){
        return "Y".equals(useYn);
    }

    public boolean isKorean(){
        return countryCodeNumeric  == 410;
    }

    /**
     * A non-empty fullName is returned as is and skips every other step. It is not rebuilt from
     * firstName and lastName.
     */
    public String getNameTag(){
        if(!TextUtils.isEmpty(fullName))
            return fullName;

        String realName = "";

        // English or Thai puts firstName first, then a space, then lastName. Every other language
        // puts lastName first, then firstName. Each part is added only when it is not empty.
        if(ClsUtil.isEnglishLanguage() || ClsUtil.isThaiLanguage()) {
            if (!TextUtils.isEmpty(firstName)) {
                StringBuilder sb = new StringBuilder();
                realName = StringUtils.concat(firstName, " ", sb);
            }

            if (!TextUtils.isEmpty(lastName))
                realName = StringUtils.builderOf(realName).append(lastName).toString();

        } else {
            if(!TextUtils.isEmpty(lastName)){
                StringBuilder sb = new StringBuilder();
                realName = StringUtils.concat(lastName, " ", sb);
            }

            if(!TextUtils.isEmpty(firstName))
                realName = StringUtils.builderOf(realName).append(firstName).toString();

        }

        if(!TextUtils.isEmpty(realName))
            return realName;
        else if(!TextUtils.isEmpty(nickname))
            return nickname;
        else if (!TextUtils.isEmpty(telNo)){
            // Keeps the first three and last four characters, so "01012345678" becomes
            // "010-****-5678". telNo needs at least four characters for both substring calls.
            String prefixName = telNo.substring(0,3);
            String suffixName = telNo.substring(telNo.length() - 4,telNo.length());
            return prefixName + "-****" + "-" +suffixName;
        }

        return NorsafenApplication.getAppContext().getString(R.string.text_none);
    }

    /**
     * "Y", "N" and "T" each map to their own string resource. Any other code, including an empty
     * one, gets the unregistered-guest string.
     */
    public String toFavoriteString(Context context){
        String FavoriteName = "";
        // A null favorite is treated as an empty value and reaches default.
        switch (favorite == null ? "" : favorite) {
            case "Y":
                FavoriteName = context.getString(R.string.text_family);
                break;
            case "N":
                FavoriteName = context.getString(R.string.text_none);
                break;
            case "T":
                FavoriteName = context.getString(R.string.text_registered);
                break;
            default:
                FavoriteName = context.getString(R.string.str_unregistered_guest);
                break;
        }

        return FavoriteName;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        Guest guest = (Guest) o;
        // Equality rests on guestUserId alone, and a null guestUserId never equals another guest;
        // hashCode is overridden alongside.
        return guestUserId != null && guestUserId.equals(guest.guestUserId);
    }

    @Override
    public int hashCode() {
        // Two equal guests share a guestUserId and so share a hash. A null id hashes to 0.
        return Objects.hashCode(guestUserId);
    }

}
