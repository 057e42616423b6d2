/*
 * Shows a league table in a RecyclerView using data binding. It has three row types: a table name
 * row (type 0), a fixed column header (type 1) and standings rows (type 2). Each IsTableRow
 * reports its type code; getItemViewType returns it, and createBinding and bind use it to choose
 * the layout and the binding variable. Tapping a standing's position cell shows its description in
 * a toast, and tapping the rest of the row passes the row to the optional callback. The two diff
 * checks decide which rows stay in place and which are rebound.
 */
package com.zallario.fapi.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallario.fapi.R;
import com.zallario.fapi.databinding.ItemTableNameBinding;
import com.zallario.fapi.databinding.ItemTableRowBinding;
import com.zallario.fapi.util.Objects;
import com.zallario.fapi.vo.model.ui.table.IsTableRow;
import com.zallario.fapi.vo.model.ui.table.TableNameUI;
import com.zallario.fapi.vo.model.ui.table.TableRowUI;

/**
 * A RecyclerView ListAdapter which uses Data Binding to present List data, including computing
 * diffs between lists.
 */
public class TableRowAdapter extends DataBoundListAdapter<IsTableRow, ItemTableRowBinding>
{
    private final DataBindingComponent dataBindingComponent;
    private final LayoutInflater inflater;
    @Nullable
    private final RowClickCallback rowClickCallback;
    private final Context context;
    /**
     * Holds the last toast shown, so showToast can cancel it before showing the next one.
     */
    private Toast m_currentToast;

    public interface RowClickCallback
    {
        void onElementClick(TableRowUI details);
    }

    public TableRowAdapter(DataBindingComponent dataBindingComponent, Context context, @Nullable RowClickCallback rowClickCallback)
    {
        this.dataBindingComponent = dataBindingComponent;
        this.inflater = LayoutInflater.from(context);
        this.rowClickCallback = rowClickCallback;
        this.context = context;
    }

    /**
     * Only type 2 rows get listeners; the name and header rows only display data. Unknown codes
     * return null.
     */
    @Override
    protected ViewDataBinding createBinding(ViewGroup parent, int index)
    {
        ViewDataBinding binding = null;
        if (index == 0)
            binding = DataBindingUtil.inflate(inflater, R.layout.item_table_name, parent, false, dataBindingComponent);
        else if (index == 1)
            binding = DataBindingUtil.inflate(inflater, R.layout.item_table_header, parent, false, dataBindingComponent);
        else if (index == 2)
        {
            binding = DataBindingUtil.inflate(inflater, R.layout.item_table_row, parent, false, dataBindingComponent);
            final ItemTableRowBinding b = (ItemTableRowBinding) binding;
            // Reads the row bound at tap time, so recycled views act on the row they now show. The
            // toast appears only for a non-empty description.
            b.position.setOnClickListener(v ->
            {
                TableRowUI table = b.getTableRow();
                if (table != null && table.description != null && !table.description.isEmpty())
                    showToast(table.description);
            });
            // A null callback makes taps on the row do nothing.
            b.getRoot().setOnClickListener(v ->
            {
                TableRowUI table = b.getTableRow();
                if (table != null && rowClickCallback != null)
                    rowClickCallback.onElementClick(table);
            });
        }
        return binding;
    }

    /**
     * The same fallback as in the match list: an empty list or a negative position gives type 1,
     * the header.
     */
    @Override
    public int getItemViewType(int position)
    {
        return (items == null || items.size() <= 0 || position < 0 ? 1 : items.get(position).getType());
    }

    /**
     * Header rows (type 1) bind nothing, because their layout carries no data.
     */
    @Override
    protected void bind(ViewDataBinding binding, IsTableRow item, int position)
    {
        if (getItemViewType(position) == 2)
            ((ItemTableRowBinding) binding).setTableRow((TableRowUI) item);
        else if (getItemViewType(position) == 0)
            ((ItemTableNameBinding) binding).setTableName((TableNameUI) item);
    }

    /**
     * All header rows count as one row, and names match by name. Standings need both row id and
     * table id to match, so row 7 in table 3 differs from row 7 in table 4.
     */
    @Override
    protected boolean areItemsTheSame(IsTableRow oldItem, IsTableRow newItem)
    {
        if (oldItem.getType() != newItem.getType())
            return false;
        else if (oldItem.getType() == 1)
            return true;
        else if (oldItem.getType() == 0)
        {
            TableNameUI o = (TableNameUI) oldItem;
            TableNameUI n = (TableNameUI) newItem;
            return Objects.equals(o.name, n.name);
        }
        else
        {
            TableRowUI o = (TableRowUI) oldItem;
            TableRowUI n = (TableRowUI) newItem;
            return o.row.id == n.row.id && o.row.table_id == n.row.table_id;
        }
    }

    /**
     * Name and header rows never need rebinding once their identity matches. Standings compare
     * every displayed statistic plus description and live status. For example, a team going from
     * 10 to 13 points is the same row with changed contents, so it is rebound in place.
     */
    @Override
    protected boolean areContentsTheSame(IsTableRow oldItem, IsTableRow newItem)
    {
        if (oldItem.getType() != newItem.getType())
            return false;
        else if (oldItem.getType() == 0 && newItem.getType() == 0)
            return true;
        else if (oldItem.getType() == 1 && newItem.getType() == 1)
            return true;
        else if (oldItem.getType() == 2 && newItem.getType() == 2)
        {
            TableRowUI o = (TableRowUI) oldItem;
            TableRowUI n = (TableRowUI) newItem;
            return o.row.position == n.row.position &&
                    Objects.equals(o.description, n.description) &&
                    o.row.matches_played == n.row.matches_played &&
                    o.row.wins == n.row.wins &&
                    o.row.draws == n.row.draws &&
                    o.row.losts == n.row.losts &&
                    o.row.goals_for == n.row.goals_for &&
                    o.row.goals_against == n.row.goals_against &&
                    o.row.points == n.row.points &&
                    o.row.liveStatus == n.row.liveStatus;
        }
        else
            return false;
    }

    /**
     * Cancelling the previous toast first means repeated taps replace the message at once, instead
     * of queueing several long toasts one after another.
     */
    private void showToast(String text)
    {
        if (m_currentToast != null)
            m_currentToast.cancel();
        m_currentToast = Toast.makeText(this.context, text, Toast.LENGTH_LONG);
        m_currentToast.show();
    }
}
