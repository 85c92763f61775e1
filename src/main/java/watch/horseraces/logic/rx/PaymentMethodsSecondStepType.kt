/*
 * Captures List<PaymentMethod>, so Gson keeps the element type that erasure would drop.
 */
package watch.horseraces.logic.rx

import com.google.gson.reflect.TypeToken

import watch.horseraces.logic.model.wasmmodels.paymentmethods.PaymentMethod

class PaymentMethodsSecondStepType : TypeToken<List<PaymentMethod>>()
