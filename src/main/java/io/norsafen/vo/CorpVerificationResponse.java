/*
 * Holds a company-verification result that Gson fills from JSON: the user's registration record,
 * the company record, and lists of departments and positions. The two lookup methods scan their
 * list in order for an item with a matching id and return null when none matches. InfoItem accepts
 * several JSON key names, so department and position entries both map onto the one type.
 */
package io.norsafen.vo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

/**
 * 회사정보 데이터 VO
 */
@Data
public class CorpVerificationResponse implements Serializable {

    private Registered registered;
    private Company company;

    private ArrayList<InfoItem> dept;
    private ArrayList<InfoItem> position;

    public InfoItem getDepartment(int id) {
        // The dept list must be set before calling; the first item with the id wins, so a later
        // duplicate is never returned.
        for (InfoItem info : dept)
            if (InfoItem.idOf(info) == id) return info;

        return null;
    }

    /**
     * Written out, because Lombok makes no getter when a method of that name (the lookup below)
     * exists.
     */
    public ArrayList<InfoItem> getPosition() {
        return position;
    }

    /**
     * Same scan as the department lookup, over the position list.
     */
    public InfoItem getPosition(int id) {
        for (InfoItem info : position)
            if (InfoItem.idOf(info) == id) return info;

        return null;
    }

    @Data
    public static class Registered implements Serializable {

        private int id;
        private String statusCd;

        private int comDeptId;
        private int comPositionId;

        private String name;
        private String email;

        private String authMethodCd;
    }

    @Data
    public static class Company implements Serializable {

        private int companyId;
        private String comCd;
        private String comTypeCd;
        private String domain;
        private String authMethodCd;
        private String thumbnailURL;
        private String name;

    }

    @Data
    public static class InfoItem implements Serializable {

        /**
         * Gson reads any of these three keys into id and writes it back as "id"; for example,
         * {"comDeptId": 5} yields id 5.
         */
        @SerializedName(
                value = "id",
                alternate = {
                        "comDeptId",
                        "comPositionId"
                }
        )
        private int id;
        @SerializedName(
                value = "name",
                alternate = {
                        "deptName",
                        "positionName"
                }
        )
        private String name;

        public static int idOf(InfoItem item) {
            return item.id;
        }
    }

}
