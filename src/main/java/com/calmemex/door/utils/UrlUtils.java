/*
 * Holds relative endpoint paths as string constants; none includes a scheme, host or leading
 * slash.
 */
package com.calmemex.door.utils;

public class UrlUtils {
    public static final String APP_UPDATE = "FA/Version.do";

    public static final String PRO_CITY_AREA = "TakingHome/getCityCompany.do";

    public static final String COMMIT_EXPRESS="TakingHome/commitInfo.do";

    public static final String WAY_BILL_TRAIL = "TakingHome/getPackageInfo.do";
}
