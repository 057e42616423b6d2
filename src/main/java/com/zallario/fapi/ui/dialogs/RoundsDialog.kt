/*
 * Builds and shows a single-choice dialog listing the rounds in units, with the round matching
 * currentWeek preselected. A picked row's list position is passed to callback. items is a field
 * that is rebuilt on every showDialog call.
 */
package com.zallario.fapi.ui.dialogs

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.zallario.fapi.R
import com.zallario.fapi.util.callback.OnRoundSelected
import com.zallario.fapi.vo.model.ui.WeekUI
import timber.log.Timber

data class RoundsDialog(
    val units:List<WeekUI> //доступные туры
) {
    var callback: OnRoundSelected? = null // колбек
    private val items= ArrayList<String>()// наименования туров

    /**
     * Диалоговое окно со всеми доступными турами
     */
    fun showDialog(context:Context,currentWeek:Int) {
        // Stays 0 unless currentWeek equals a valid list index. With 5 units, currentWeek 3
        // preselects row 3, while currentWeek 7 preselects row 0.
        var curIndexItem = 0
        // Without clearing, add(x, …) would insert the new names ahead of the old ones from the
        // previous call.
        items.clear()
        Timber.e("CurrentWeek:%d", currentWeek)
        for (x in units.indices) {
            if (x == currentWeek) {
                curIndexItem = x
            }
            // если наименование тура не задано - формируем по шаблону MatchDay
            val nameRound = units[x].roundName.ifEmpty {
                String.format(context.resources.getString(R.string.MatchDay), units[x].week)
            }
            items.add(x, nameRound)
        }
        val d = MaterialDialog(context)
        // The selection handler passes the row index, not WeekUI.week. If callback is null, the
        // choice is ignored.
        d.listItemsSingleChoice(
            items = items,
            initialSelection = curIndexItem,
            selection = { _, index, _ ->
                callback?.onRoundSelected(index)
            }
        )

        d.show()
    }
}
