package com.fenvanex.sdk.conf;

import java.io.Serializable;

/**
 * The parameters handed to the SDK's native init. Nothing in the app builds one yet (the SDK has
 * no caller), so it carries no fields of its own.
 */
public class SdkConf implements Serializable {
}
