/*
 * Same target as BalanceSecondStepEntityType: a Gson type token for WasmSecondStepEntity.
 */
package watch.horseraces.logic.rx

import com.google.gson.reflect.TypeToken

import watch.horseraces.logic.model.wasmmodels.WasmSecondStepEntity

class DepositSecondStepEntityType : TypeToken<WasmSecondStepEntity>()
