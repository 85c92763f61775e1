/*
 * Gson TypeToken subclass whose type is WasmCheckSelectionResult.Result, for bet validation
 * results.
 */
package watch.horseraces.logic.rx

import com.google.gson.reflect.TypeToken

import watch.horseraces.logic.model.wasmmodels.validatebet.WasmCheckSelectionResult

class ValidateBetResultType : TypeToken<WasmCheckSelectionResult.Result>()
