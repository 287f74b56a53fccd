package com.torlatec.jycar.launch.presentation.model;

import lombok.Data;

/**
 * The newest version of an app, as the update check returns it.
 */
@Data
public class VersionModel {
    private int versionCode;
    private String versionName;
    private String versionDescribe;
    /** apk 文件名 */
    private String fileName;
    /** "1" 有更新 */
    private String isUpdate;
    /** "1" 强制更新 */
    private String mandatoryUpdate;
}
