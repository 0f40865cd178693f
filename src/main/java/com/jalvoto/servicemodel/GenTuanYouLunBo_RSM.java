package com.jalvoto.servicemodel;

/**
 * @ClassName: GenTuanYouLunBo_RSM
 * @Description: 请求实体类
 */
public class GenTuanYouLunBo_RSM {
    /**
     * The only request field, and it carries no JsonField key.
     */
    public String key;
}
