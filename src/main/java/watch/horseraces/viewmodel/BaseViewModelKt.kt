/*
 * Builds RxJava zip combiners that pack two to five source values into a Pair, Triple, Quad or
 * Five in argument order; JvmName fixes the Java class name.
 */
@file:JvmName("BaseViewModelKt")

package watch.horseraces.viewmodel

import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Function3
import io.reactivex.rxjava3.functions.Function4
import io.reactivex.rxjava3.functions.Function5

fun <A,B,C,D,E> zipToFive()
    = Function5 { o: A, o1: B, o2: C, o3: D, o4: E ->
    Five(o, o1, o2, o3, o4) }

fun <A,B> zipToPair()
    = BiFunction { o: A, o1: B, -> o to o1 }

fun <A,B,C,D> zipToQuad()
    = Function4 { o: A, o1: B, o2: C, o3: D -> Quad(o, o1, o2, o3)}

fun <A,B,C>   zipToTriple()
    = Function3 { o: A, o1: B, o2: C, -> Triple(o, o1, o2)}
