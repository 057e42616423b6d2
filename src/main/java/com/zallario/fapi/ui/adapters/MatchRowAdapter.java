/*
 * Shows a mixed list of day headers, league titles and match rows in a RecyclerView using data
 * binding. Each IsMatchRow reports a type code: 0 for a match, 1 for a day and 2 for a league
 * title. getItemViewType returns that code, createBinding uses it to choose the layout and attach
 * click handlers, and bind uses it to cast the item. The two diff checks use the same codes to
 * pair old and new rows and decide which to rebind.
 */
package com.zallario.fapi.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallario.fapi.R;
import com.zallario.fapi.databinding.ItemDayBinding;
import com.zallario.fapi.databinding.ItemMatchBinding;
import com.zallario.fapi.databinding.ItemMiniTitleBinding;
import com.zallario.fapi.util.Objects;
import com.zallario.fapi.vo.model.ui.match.DayNameUI;
import com.zallario.fapi.vo.model.ui.match.IsMatchRow;
import com.zallario.fapi.vo.model.ui.match.LeagueNameUI;
import com.zallario.fapi.vo.model.ui.match.MatchRowUI;

import timber.log.Timber;

public class MatchRowAdapter extends DataBoundListAdapter<IsMatchRow, ItemMatchBinding>
{
    private final DataBindingComponent dataBindingComponent;
    private final LayoutInflater inflater;
    @Nullable
    private final RowClickCallback rowClickCallback;
    @Nullable
    private final AlarmClickCallback alarmClickCallback;
    /**
     * Kept so bind can resolve league titles through LeagueNameUI.getName, which needs a Context.
     */
    private Context context;

    public interface RowClickCallback
    {
        void onElementClick(MatchRowUI match);
    }

    public interface AlarmClickCallback
    {
        void onAlarmClick(ItemMatchBinding row);
    }

    public MatchRowAdapter(DataBindingComponent dataBindingComponent, Context context, @Nullable RowClickCallback rowClickCallback, @Nullable AlarmClickCallback alarmClickCallback)
    {
        this.dataBindingComponent = dataBindingComponent;
        inflater = LayoutInflater.from(context);
        this.rowClickCallback = rowClickCallback;
        this.alarmClickCallback = alarmClickCallback;
        this.context = context;
    }

    /**
     * Inflates with the shared DataBindingComponent and does not attach to parent. Only match rows
     * (type 0) get listeners; day and league rows only display data.
     */
    @Override
    protected ViewDataBinding createBinding(ViewGroup parent, int index)
    {
        Timber.d("Binding: @createBinding");
        ViewDataBinding binding = null;
        if (index == 1)
        {
            binding = DataBindingUtil.inflate(inflater, R.layout.item_day, parent, false, dataBindingComponent);
        }
        else if (index == 2)
        {
            binding = DataBindingUtil.inflate(inflater, R.layout.item_mini_title, parent, false, dataBindingComponent);
        }
        if (index == 0)
        {
            binding = DataBindingUtil.inflate(inflater, R.layout.item_match, parent, false, dataBindingComponent);
            final ItemMatchBinding b = (ItemMatchBinding) binding;
            // Reads the binding's current match at tap time, so a recycled view reports the row it
            // now shows, and taps before any match is bound are ignored.
            b.getRoot().setOnClickListener(v ->
            {
                MatchRowUI match = b.getMatch();
                if (match != null && rowClickCallback != null)
                    rowClickCallback.onElementClick(match);
            });
            b.pushAlarm.setOnClickListener(v ->
            {
                // Taps on a hidden alarm button are ignored. The whole binding is passed so the
                // callback can reach both the match and the row's views.
                if (v.getVisibility() != View.VISIBLE) { return; }
                alarmClickCallback.onAlarmClick(b);
            });
        }
        return binding;
    }

    /**
     * An empty or missing list, or a negative position such as -1, falls back to type 1 instead of
     * indexing into items.
     */
    @Override
    public int getItemViewType(int position)
    {
        return (items == null || items.size() <= 0 || position < 0 ? 1 : items.get(position).getType());
    }

    /**
     * Re-derives the type from the position so each cast matches the layout inflated for that
     * type. League rows bind a plain string title, not the item.
     */
    @Override
    protected void bind(ViewDataBinding binding, IsMatchRow item, int position)
    {
        if (getItemViewType(position) == 0)
            ((ItemMatchBinding) binding).setMatch((MatchRowUI) item);
        else if (getItemViewType(position) == 1)
        {
            ((ItemDayBinding) binding).setDay((DayNameUI) item);
        }
        else if (getItemViewType(position) == 2)
        {
            ((ItemMiniTitleBinding) binding).setTitle(((LeagueNameUI)item).getName(this.context));
        }
    }

    /**
     * Rows of different types never match. Day headers match by day name, league titles by league
     * value compared with ==, and match rows by match id. For example, two rows for match 42 are
     * the same row even if the score moved from 1-0 to 2-0; areContentsTheSame then reports the
     * change.
     */
    @Override
    protected boolean areItemsTheSame(IsMatchRow oldItem, IsMatchRow newItem)
    {
        if (oldItem.getType() != newItem.getType())
            return false;
        else if (oldItem.getType() == 1)
        {
            DayNameUI o = (DayNameUI) oldItem;
            DayNameUI n = (DayNameUI) newItem;
            return Objects.equals(o.getDayName(), n.getDayName());
        }
        else if (oldItem.getType() == 2)
        {
            LeagueNameUI o = (LeagueNameUI) oldItem;
            LeagueNameUI n = (LeagueNameUI) newItem;
            return o.getLeague() == n.getLeague();
        }
        else
        {
            MatchRowUI o = (MatchRowUI) oldItem;
            MatchRowUI n = (MatchRowUI) newItem;
            return o.match.id == n.match.id;
        }
    }

    /**
     * Day and league rows of the same type always count as unchanged, because their identity
     * covers all they show. Match rows compare each displayed value, with start dates compared by
     * getTime() rather than by reference.
     */
    @Override
    protected boolean areContentsTheSame(IsMatchRow oldItem, IsMatchRow newItem)
    {
        if (oldItem.getType() != newItem.getType())
            return false;
        else if (oldItem.getType() == 1 && newItem.getType() == 1)
            return true;
        else if (oldItem.getType() == 2 && newItem.getType() == 2)
            return true;
        else if (oldItem.getType() == 0 && newItem.getType() == 0)
        {
            MatchRowUI o = (MatchRowUI) oldItem;
            MatchRowUI n = (MatchRowUI) newItem;
            return o.match.local_command == n.match.local_command &&
                    Objects.equals(o.getVenue(), n.getVenue()) &&
                    o.match.visitor_command == n.match.visitor_command &&
                    o.match.local_score == n.match.local_score &&
                    o.match.visitor_score == n.match.visitor_score &&
                    o.match.status == n.match.status &&
                    o.match.statusCode == n.match.statusCode &&
                    o.match.start_date.getTime() == n.match.start_date.getTime() &&
                    Objects.equals(o.match.statusText, n.match.statusText);
        }
        else
            return false;
    }
}
