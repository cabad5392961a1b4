package app.vehicle;

import java.io.Serializable;
import java.util.Arrays;
import java.util.regex.Pattern;

import lombok.Data;

@Data
public class LicenseCar implements Serializable{

    public boolean use = false;
    public boolean koreaLicense = true;    // default : korea
    public boolean old = false;  // default : new licenseplate
    public String [] license;

    /**
     * Calling this setter also sets use to true, so use records that the old flag was explicitly
     * set.
     */
    public void setOld(boolean old) {
        use = true;
        this.old = old;
    }

    /**
     * Null or empty input gives an empty array rather than null; otherwise the parts split on "-"
     * and on the space after an old licence's region, e.g. "서울 12-345678-90" gives four elements.
     */
    public void setLicense(String license) {
        if(license == null || license.isEmpty()){
            this.license = new String[0];
        }else {
            this.license = license.split("[- ]");
        }
    }


    public boolean isNewValidFormat(String licensePlate) {

        // Pattern.matches needs the whole string to match, e.g. "12-34-123456-78".
        String regex = "\\d{2}-\\d{2}-\\d{6}-\\d{2}";
        return Pattern.matches(regex, licensePlate);
    }


    public boolean isOldValidFormat(String koreanLicensePlate) {

        // Expects two Hangul characters, a space, then digits grouped 2-6-2.
        String regex = "\\p{IsHangul}{2} \\d{2}-\\d{6}-\\d{2}";

        // Validate the Korean license plate using the regular expression
        return Pattern.matches(regex, koreanLicensePlate);
    }



}
