package com.torlatec.jycar.mywallet.presentation.model;

import java.io.Serializable;

/**
 * 功能：账户相关列表
 */
public class AccountListModel implements Serializable {
}
