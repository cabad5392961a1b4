/*
 * Holds one car's record, with its host and owner, company, location and configuration fields, and
 * answers permission and device questions from it. Lombok generates the accessors, equality and
 * toString. Hand-written getters replace the generated ones where a null needs a default. Every
 * node lookup goes through getNodeList() and filters carMacAddrList by product id, device id or
 * MAC address. Permission checks read the DeviceConfig entries under config and combine them with
 * ClsUtil's company and ownership tests. Nested classes hold the configuration groups, and each of
 * their int flags counts as on only when it equals 1.
 */
package io.norsafen.vo;

import io.realm.annotations.PrimaryKey;

import android.text.TextUtils;

import constant.CompanyType;

import io.norsafen.util.ClsUtil;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode
public class CarData implements java.io.Serializable {
    private static final long serialVersionUID = 20221125181201L;

    public boolean hasInfoNode() {
        // True when a node with product id "04" exists; see getInfoNode.
        return getInfoNode() != null;
    }

    public boolean isInfoAddable() {
        // The info device config is the one with type code "300". A car without it is never
        // addable.
        DeviceConfig config = getDeviceConfigTypeInfo();
        if (config != null) {
            // isAllowAdd() treats a null allowAdd as allowed, writing 1 into it.
            return config.isAllowAdd();
        }
        return false;
    }

    public boolean hasConnectionHistory() {
        String cd = getComTypeCd();
        // A missing or empty company type counts as having history.
        if (cd == null || TextUtils.isEmpty(cd)) {
            return true;
        }
        // The code is parsed as an int, so non-numeric text throws NumberFormatException out of
        // this method.
        CompanyType k = CompanyType.fromCode(Integer.parseInt(cd));
            // Only CompanyType.RENTAL cars consult rentalCarConfig, and a rental car without that
            // config still counts as having history.
            if (k == CompanyType.RENTAL) {
                if (rentalCarConfig == null) {
                    return true;
                } else {
                    return rentalCarConfig.hasConnectionHistory();
                }
            } else
                return true;


    }

    public boolean hasConnectedNode() {
        return getConnectedNode() != null;
    }

    public boolean isConnectedAddable() {
        // Reads the type "400" config. isAllowAdd() runs first and stores 1 for a null allowAdd,
        // so getAllowAdd() == 1 then sees that same value.
        DeviceConfig config = getDeviceConfigTypeConnected();
        if (config != null && config.isAllowAdd()) {
            return config.getAllowAdd() == 1;
        }
        return false;
    }

    public boolean isAllowAutoMode() {
        try {
            // Any exception gives false, including the null NodeConfig that
            // getAchakeyDeviceConfig() returns when no key node exists.
            return getAchakeyDeviceConfig().isAllowAutoMode();
        } catch (Exception e) {
            return false;
        }
    }

    public boolean isAutoDoorLock() {
        try {
            return getAchakeyDeviceConfig().isAutoDoorLock();
        } catch (Exception e) {
            return false;
        }
    }

    public void setAutoDoorLock(boolean isOnDoorLock) {
        try {
            // Without a key node or its config, the new value is dropped and nothing is stored.
            getAchakeyDeviceConfig().setAutoDoorLock(isOnDoorLock);
        } catch (Exception e) {
            // ignore
        }
    }

    public RemoteControlConfig getRemoteControlConfig() {
        // No null guard: a car without config throws NullPointerException here and in
        // getTripConfig.
        return config.getRemoteControlConfig();
    }

    public TripConfig getTripConfig() {
        return config.getTripConfig();
    }

    public boolean isDeleteAvailable() {
        // Company cars can never be deleted. The user's own car also needs ClsUtil.isPermit, and
        // any other car can be deleted.
        boolean isComma = ClsUtil.isCompanyCar(this);
        boolean isMyCar = ClsUtil.isMyCar(this);
        boolean isPackage = ClsUtil.isPermit(this);
        if (isComma) {
            return false;
        } else {
            if (isMyCar) {
                return isPackage;
            } else {
                return true;
            }
        }
    }

    public boolean isCompanyCar() {
        // Reads the raw field. This matches getComCd(), which only turns null into "".
        if (!TextUtils.isEmpty(comCd))
            return true;
        return false;
    }

    // 사용자 관리 가능 여부
    public boolean isUserManageAvailable() {
        // For a company car, either owning it or the favorite flag "Y" (isFamily) grants user
        // management. Otherwise only ownership does.
        boolean isComma = ClsUtil.isCompanyCar(this);
        boolean isMyCar = ClsUtil.isMyCar(this);
        boolean isFamily = isFamily();
        if (isComma) {
            if (isMyCar || isFamily) {
                return true;
            } else {
                return false;
            }
        }
        return isMyCar;
    }

    // 단말 관리 가능여부
    public boolean isDeviceManageAvailable() {
        boolean isMyCar = ClsUtil.isMyCar(this);
        // With no device config list the answer is ownership. An empty list gives false.
        if (getDeviceConfigList() == null)
            return isMyCar;
        for (DeviceConfig config : getDeviceConfigList()) {
            // getAllowDelete() replaces null with 1, so only a null allowAdd sends this check back
            // to ownership.
            if (config.getAllowAdd() == null || config.getAllowDelete() == null)
                return isMyCar;
            // The first config that permits adding or deleting returns true. Later configs are not
            // checked.
            if (config.isAllowAdd() || config.isAllowDelete()) {
                return true;
            }
        }
        return false;
    }

    // 차량 관리 가능여부
    public boolean isCarManageAvailable() {
        boolean isComma = ClsUtil.isCompanyCar(this);
        boolean isMyCar = ClsUtil.isMyCar(this);
        // True only for a car that is not a company car and is the user's own.
        if (!isComma) {
            if (isMyCar) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    public boolean isEmptyVinCode() {
        // The VIN counts as empty when the car has no vehicle model or the model has no spec id.
        if (vehicleModel == null || vehicleModel.getVehicleSpecId() == null) {
            return true;
        }
        return false;
    }

    public List<DeviceConfig> getDeviceConfigList() {
        // No null guard on config, so each type lookup below throws when config is missing.
        return getConfig().getDeviceConfig();
    }

    public DeviceConfig getDeviceConfigTypeAchakey() {
        // Returns the first config with type code "100", or null. The config's code is the
        // receiver of equals, so a null code in the list throws.
        for (DeviceConfig config : getDeviceConfigList()) {
            if (config.getDeviceTypeCode().equals("100")) {
                return config;
            }
        }
        return null;
    }

    public DeviceConfig getDeviceConfigTypeBelrolix() {
        for (DeviceConfig config : getDeviceConfigList()) {
            if (config.getDeviceTypeCode().equals("200")) {
                return config;
            }
        }
        return null;
    }

    public DeviceConfig getDeviceConfigTypeConnected() {
        for (DeviceConfig config : getDeviceConfigList()) {
            if (config.getDeviceTypeCode().equals("400")) {
                return config;
            }
        }
        return null;
    }

    public DeviceConfig getDeviceConfigTypeInfo() {
        for (DeviceConfig config : getDeviceConfigList()) {
            if (config.getDeviceTypeCode().equals("300")) {
                return config;
            }
        }
        return null;
    }

    public boolean hasAchakeyNode() {
        return getAchakeyNode() != null;
    }

    public String getBrandCd() {
        try {
            // Any failure, such as a missing key node, falls back to the literal brand "ACHAKEY".
            return getAchakeyNode().getBrandCd();
        } catch (Exception e) {
            return "ACHAKEY";
        }
    }
    public NodeConfig getAchakeyDeviceConfig() {
        // Yields null when the car has no node with product id "01" or "02".
        Node node = getAchakeyNode();
        if (node != null) {
            return node.getConfig();
        }
        return null;
    }

    public boolean isAchakeyAddable() {
        DeviceConfig config = getDeviceConfigTypeAchakey();
        if (config != null) {
            return config.isAllowAdd();
        }
        return false;
    }

    public boolean hasBelroLix() {
        return getBelrolixNode() != null;
    }

    public boolean isBelrolixAddable() {
        DeviceConfig config = getDeviceConfigTypeBelrolix();
        if (config != null) {
            return config.isAllowAdd();
        }
        return false;
    }

    public boolean isMoreBelroLixAddable() {
        DeviceConfig config = getDeviceConfigTypeBelrolix();
        if (config != null) {
            // Example: a null maxCount reads as 1, so with one "03" node registered, 1 < 1 is
            // false and no more can be added.
            return config.isAllowAdd() && getRegisteredNodeCount("03") < config.getMaxCount();
        }
        return false;
    }

    public boolean isMoreInfoAddable() {
        DeviceConfig config = getDeviceConfigTypeInfo();
        if (config != null) {
            // Unlike the Belrolix check, allowAdd is not consulted here. Only the count of "04"
            // nodes against maxCount decides.
            return getRegisteredNodeCount("04") < config.getMaxCount();
        }
        return false;
    }


    /*
     * 동일 product 번호를 가진 node count
     * */
    public int getRegisteredNodeCount(String productId) {
        int count = 0;
        for (Node node : getNodeList()) {
            // productId is the receiver, so a node with a null product id is simply not counted,
            // but productId itself must not be null. Matching is case-sensitive here, unlike the
            // ignore-case lookups below.
            if (productId.equals(node.getDeviceProductId())) {
                count++;
            }
        }
        return count;
    }

    private List<Node> getNodeListByProductId(String productId) {
        List<Node> nodeList = new ArrayList<>();
        for (Node node : getNodeList()) {
            // Case-insensitive match. Every node must carry a non-null product id or this throws.
            if (node.getDeviceProductId().equalsIgnoreCase(productId)) {
                nodeList.add(node);
            }
        }
        return nodeList;
    }

    private List<Node> getNodeListByDeviceId(String deviceId) {
        List<Node> nodeList = new ArrayList<>();
        for (Node node : getNodeList()) {
            // Same filter as above, keyed on the device id instead.
            if (node.getDeviceId().equalsIgnoreCase(deviceId)) {
                nodeList.add(node);
            }
        }
        return nodeList;
    }

    private Node getNodeByProductId(String productId) {
        for (Node node : getNodeList()) {
            // Returns the first match in list order, so a later node with the same product id is
            // never found here.
            if (node.getDeviceProductId().equalsIgnoreCase(productId)) {
                return node;
            }
        }
        return null;
    }

    public String getAchakeyNodeAddr() {
        try {
            // Null when there is no key node or reading its address fails.
            return getAchakeyNode().getMacAddr();
        } catch (Exception e) {
            return null;
        }
    }

    public String getBelrolixAddr() {
        try {
            return getBelrolixNode().getMacAddr();
        } catch (Exception e) {
            return null;
        }
    }

    public Node getAchakeyNode() {
        // Product "01" wins. "02" is used only when no "01" node exists.
        Node node = getNodeByProductId("01");
        if (node == null) {
            node = getNodeByProductId("02");
        }
        return node;
    }

    public Node getBelrolixNode() {
        return getNodeByProductId("03");
    }

    public int getBelroLixNodeCount() {
        return getBelroLixNodeList().size();
    }

    public List<Node> getBelroLixNodeList() {
        return getNodeListByProductId("03");
    }

    public Node getInfoNode() {
        return getNodeByProductId("04");
    }

    public Node getConnectedNode() {
        return getNodeByProductId("05");
    }

    public List<Node> getBluetoothKeyNodeList() {
        // Filters by device id, not product id, unlike the other node getters.
        return getNodeListByDeviceId("03020101");
    }

    public Node getNode(String addr) {
        for (Node node : getNodeList()) {
            // The MAC is compared ignoring case. Each node needs a non-null MAC, while a null addr
            // matches nothing and gives null.
            if (node.getMacAddr().equalsIgnoreCase(addr)) {
                return node;
            }
        }
        return null;
    }


    public List<Node> getNodeList() {
        // A null carMacAddrList yields a new empty list, so items added to that returned list are
        // not kept.
        return carMacAddrList == null ? new ArrayList<>() : carMacAddrList;
    }

    public String getCarNumDp() {
        return carNumDp == null ? "" : carNumDp;
    }

    public String getComCd() {
        return comCd == null ? "" : comCd;
    }

    public String getGarageName() {
        return garageName == null ? "" : garageName;
    }

    public String getHostNameTag() {
        String fullName = "";
        // English and Thai put the first name first. Other languages put the last name first.
        if (ClsUtil.isEnglishLanguage() || ClsUtil.isThaiLanguage()) {
            if (!TextUtils.isEmpty(hostFirstName)) {
                StringBuilder sb = new StringBuilder();
                // The space follows the first part even when the second part is missing, e.g. only
                // a first name "Ann" gives "Ann ".
                fullName = sb.append(hostFirstName).append(" ").toString();
            }

            if (!TextUtils.isEmpty(hostLastName)) {
                fullName = new StringBuilder(fullName).append(hostLastName).toString();
            }
        } else {
            if (!TextUtils.isEmpty(hostLastName)) {
                StringBuilder sb = new StringBuilder();
                fullName = sb.append(hostLastName).append(" ").toString();
            }

            if (!TextUtils.isEmpty(hostFirstName)) {
                fullName = new StringBuilder(fullName).append(hostFirstName).toString();
            }
        }

        if (!TextUtils.isEmpty(fullName)) {
            return fullName;
        } else {
            // With no name parts, the nickname, phone number and email are tried in turn, ending
            // with "User".
            if (!TextUtils.isEmpty(hostNickname)) {
                return hostNickname;
            } else if (!TextUtils.isEmpty(hostTelNo)) {
                return hostTelNo;
            } else if (!TextUtils.isEmpty(hostEmail)) {
                return hostEmail;
            } else {
                return "User";
            }
        }
    }

    public String getOwnerNameTag() {
        String fullName = "";
        // Uses the same name ordering as getHostNameTag.
        if (ClsUtil.isEnglishLanguage() || ClsUtil.isThaiLanguage()) {
            if (!TextUtils.isEmpty(ownFirstName)) {
                StringBuilder sb = new StringBuilder();
                fullName = sb.append(ownFirstName).append(" ").toString();
            }

            if (!TextUtils.isEmpty(ownLastName)) {
                fullName = new StringBuilder(fullName).append(ownLastName).toString();
            }

        } else {
            if (!TextUtils.isEmpty(ownLastName)) {
                StringBuilder sb = new StringBuilder();
                fullName = sb.append(ownLastName).append(" ").toString();
            }

            if (!TextUtils.isEmpty(ownFirstName)) {
                fullName = new StringBuilder(fullName).append(ownFirstName).toString();
            }
        }

        if (!TextUtils.isEmpty(fullName)) {
            return fullName;
        } else {
            // Unlike the host tag, the fallbacks stop at nickname and phone number and end with an
            // empty string.
            if (!TextUtils.isEmpty(ownNickname)) {
                return ownNickname;
            } else if (!TextUtils.isEmpty(ownTelNo)) {
                return ownTelNo;
            } else {
                return "";
            }
        }
    }

    public void setNodeList(List<Node> list) {
        // Stores the list reference as given. Later getNodeList calls return that same list.
        this.carMacAddrList = list;
    }

    public boolean hasBluetoothKey() {
        if (!getBluetoothKeyNodeList().isEmpty()) {
            return true;
        } else {
            return false;
        }
    }

    public String toInfoString() {
        try {
            // Any exception, such as a null vehicleModel, switches to nickname and car type. Null
            // parts print as "null" in either form.
            return vehicleModel.getManufacturer() + " / " + vehicleModel.getModel();
        } catch (Exception e) {
            return carNick + " / " + carType;
        }
    }

    public boolean isApplyInsurance() {
        // Only the value 1 counts as applied.
        return applyInsurance == 1;
    }

    public boolean isFamily() {
        // favorite must be exactly "Y", case-sensitive. Null gives false.
        return "Y".equals(favorite);
    }

    public String getManufacturer() {
        try {
            return vehicleModel.getManufacturer();
        } catch (Exception e) {
            return null;
        }
    }

    public String getModel() {
        try {
            return vehicleModel.getModel();
        } catch (Exception e) {
            return null;
        }
    }

    public boolean isAllowValetMode() {
        try {
            // A missing config or valet config gives false instead of throwing; the next two
            // methods do the same.
            return getConfig().getValetModeConfig().isAllowValetMode();
        } catch (Exception e) {
            return false;
        }
    }

    public boolean isValetMode() {
        try {
            return getConfig().getValetModeConfig().isValetMode();
        } catch (Exception e) {
            return false;
        }
    }

    public boolean isBelroLixPower() {
        try {
            return getConfig().getValetModeConfig().isBelroLixPower();
        } catch (Exception e) {
            return false;
        }
    }

    public boolean isValetModeSuper() {
        // Selects belroLixPower when ClsUtil.isEncTypeEcc(this) holds, and the valet flag
        // otherwise. Unlike the methods above it has no exception guard, so a missing config or
        // valet config throws.
        if (ClsUtil.isEncTypeEcc(this)) {
            return getConfig().getValetModeConfig().isBelroLixPower();
        } else {
            return getConfig().getValetModeConfig().isValetMode();
        }

    }

    public boolean isMyCar() {
        // Compared ignoring case. A null type throws NullPointerException.
        return type.equalsIgnoreCase("HOST");
    }

    @Data
    public static class Config implements java.io.Serializable {
        private TripConfig tripConfig;
        private List<DeviceConfig> deviceConfig;
        private ValetModeConfig valetModeConfig;
        private RemoteControlConfig remoteControlConfig;
    }

    @Data
    public static class TripConfig implements java.io.Serializable {
        @PrimaryKey
        private int allowTrip;
        private int drivingRecord;
        private String recordPeriodCd; // 주행기록 보관기간 코드
        private String drivingPurposeCd; //주행목적 코드

        public boolean isAllowTrip() {
            return allowTrip == 1 ? true : false;
        }

        public boolean isDrivingRecord() {
            return drivingRecord == 1 ? true : false;
        }

        /**
         * Lombok generates no setter with this name and parameter count, so this boolean form
         * takes the place of the int setter.
         */
        public void setDrivingRecord(boolean drivingRecord) {
            this.drivingRecord = drivingRecord ? 1 : 0;
        }
    }

    @Data
    public static class DeviceConfig implements java.io.Serializable {
        private String deviceTypeCode;
        private Integer allowDelete;
        private Integer allowAdd;
        private Integer maxCount;

        /**
         * A null allowDelete reads as 1 here without being stored, while isAllowDelete() writes
         * the 1 into the field. getAllowAdd() has no such override and can return null.
         */
        public Integer getAllowDelete() {
            if (allowDelete == null) {
                return 1;
            }
            return allowDelete;
        }

        public Integer getMaxCount() {
            // A null maxCount reads as one allowed device of this type.
            if (maxCount == null) {
                return 1;
            }
            return maxCount;
        }

        public boolean isAllowDelete() {
            if (allowDelete == null) {
                allowDelete = 1;
            }
            return allowDelete == 1 ? true : false;
        }

        public boolean isAllowAdd() {
            if (allowAdd == null) {
                allowAdd = 1;
            }
            return allowAdd == 1 ? true : false;
        }
    }

    @Data
    public static class ValetModeConfig implements java.io.Serializable {
        /**
         * Lombok names the generated accessors for this int field getIsValetMode and
         * setIsValetMode.
         */
        private int isValetMode; // 평시 밸리모드
        private int belroLixPower;
        private int allowValetMode;

        public boolean isValetMode() {
            return isValetMode == 1 ? true : false;
        }

        public boolean isBelroLixPower() {
            return belroLixPower == 1 ? true : false;
        }

        public boolean isAllowValetMode() {
            return allowValetMode == 1 ? true : false;
        }
    }

    @Data
    public static class RemoteControlConfig implements java.io.Serializable {
        private int allowRemoteControl;// 등록허용여부
        private int remoteControl;// 상태

        public boolean isRemoteControl() {
            return remoteControl == 1 ? true : false;
        }

        public boolean isAllowRemoteControl() {
            return allowRemoteControl == 1 ? true : false;
        }
    }


    private String type;
    // 차량번호
    private String carNum;
    private String carNumDp;
    private int hostUserId;
    private String hostEmail;
    private String carType;
    private String carNick;
    private String carPhoto;
    private int ownUserId;
    private String ownEmail;
    private String regDt;
    private String hostFirstName;
    private String hostLastName;
    private String hostNickname;
    private String hostTelNo;
    private String ownFirstName;
    private String ownLastName;
    private String ownNickname;
    private String ownTelNo;
    private int useYn;
    private String favorite;
    // 기업코드

    private String comCd;
    private String comTypeCd;
    // The car's application code from the server; it picks the car firmware (see ClsUtil.getCarFirmwareEFeatureId).
    private String appCode;

    // 기업명
    private String companyName;
    private String garageName;
    private String ownCompanyMemberName;
    private String reserved;
    private VehicleModel vehicleModel;
    private Config config;
    private List<Node> carMacAddrList;

    private String vehicleDecorImage;

    // 위치 관련
    private double latitude;
    private double longitude;
    private long gpsTimestamp;
    // 보험가입,미가입
    private int applyInsurance;
    // 운행상태


    private String operationStatusCd;
    private String operationStatusName;

    private List<Timeline> timeline;



    /**
     * <b>대여차량</b>
     * <ul>
     * <li>initConnection: 연결 이력 여부 (1:연결이력있음 , 0:연결이력없음)</li>
     * </ul>
     */
    private RentalCarConfig rentalCarConfig;

    /**
     * For a boolean field whose name starts with "is", Lombok generates isOldConnected() and
     * setOldConnected().
     */
    @Getter
    @Setter
    private boolean isOldConnected = false;

    @Data
    public static class RentalCarConfig implements java.io.Serializable {
        /**
         * Stays 0, meaning no history, until set to 1. Any other value also counts as no history.
         */
        private int initConnection = 0;

        public boolean hasConnectionHistory() {
            return this.initConnection == 1;
        }

    }

}
