package com.torlatec.jycar.mywallet.presentation.model;

import java.io.Serializable;

/**
 * Carries no fields, so a serialized instance holds only its type.
 */
public class AccountDetailModel implements Serializable {
}
