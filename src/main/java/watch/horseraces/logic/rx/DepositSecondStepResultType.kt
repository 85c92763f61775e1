/*
 * A Gson type token for reading JSON text into WasmDepositResultEntity.DepositResult.
 */
package watch.horseraces.logic.rx

import com.google.gson.reflect.TypeToken

import watch.horseraces.logic.model.wasmmodels.deposit.WasmDepositResultEntity

class DepositSecondStepResultType : TypeToken<WasmDepositResultEntity.DepositResult>()
