package com.ralrania.wodui.bean;

import java.io.Serializable;

/**
 * 照片数据对象 包含照片原始位置、缩略图位置、ImageId、照片在列表中的位置
 */
public class PhotoInfo implements Serializable {
    public int position;
    public Long imageId;
    public String thumbnail_url;
    public String image_url;
    public String filePath;
    public String absolutePath;
    public String uploadPath;// 上传图片地址

    public PhotoInfo() {
    }

    public PhotoInfo(String filePath) {
        // Delegates with imageId 0.
        this(0, filePath);
    }


    public PhotoInfo(long imageId, String filePath) {
        this.imageId = imageId;
        if (filePath.contains("file://")) {
            this.filePath = filePath;
            this.absolutePath = filePath.substring("file://".length());
        } else {
            this.filePath = "file://" + filePath;
            this.absolutePath = filePath;
        }
    }
}
