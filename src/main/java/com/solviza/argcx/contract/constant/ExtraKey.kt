/*
 * Holds top-level string constants shared across the contract module. Being const vals, they
 * compile to static fields and can be used in annotations and when branches.
 */
package com.solviza.argcx.contract.constant

/**
 * 存取一些全局的常量
 */
const val EXTRA_CONTRACT = "extra_contract"
/**
 * Every EXTRA_ value is distinct, so a writer and a reader find the same entry only by using the
 * same constant.
 */
const val EXTRA_USER_INFO = "extra_user_info"
const val EXTRA_POSITION = "extra_position"
const val EXTRA_CONTRACT_DATA = "extra_contract_data"
const val EXTRA_OFFER_ID = "extra_offer_id"
const val EXTRA_CONTRACT_CODE = "extra_contract_code"
const val EXTRA_RECORD_ID = "extra_record_id"
const val EXTRA_CONTRACT_URL = "extra_contract_url"
const val EXTRA_CONTRACT_CHANGE = "extra_contract_change"
const val EXTRA_CONTRACT_CONTRACT_ID = "extra_contract_contract_id"
const val EXTRA_CONTRACT_CONTRACT_IS_CHANGE = "extra_contract_contract_is_change"
const val EXTRA_CONTRACT_CLIENT_CHANGE = "extra_contract_clientChange"
const val EXTRA_CONTRACT_CLIENT_REFUSE = "extra_contract_client_refuse"
const val EXTRA_CONTRACT_STATUS = "extra_contract_status"
/**
 * Unlike the extra keys, this value and the next both begin with a slash.
 */
const val KEY_SIGN_NEW_CONTRACT = "/mobile/contractFundNewEdition"
const val SAVE_NAME = "/MAP智农"
