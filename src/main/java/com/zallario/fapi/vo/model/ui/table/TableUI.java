/*
 * Gathers a table loaded by Room with its localized names, localized descriptions and rows, each
 * linked through table_id. Both text lookups follow one rule: a text in the current locale wins at
 * once, otherwise the first English text seen is kept, and an empty string is returned when
 * neither exists. Equality and isEqualTo go by the embedded table alone.
 */
package com.zallario.fapi.vo.model.ui.table;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.zallario.fapi.Config;
import com.zallario.fapi.vo.model.BaseModel;
import com.zallario.fapi.vo.model.Table;
import com.zallario.fapi.vo.model.TableRow;
import com.zallario.fapi.vo.model.names.TableDescription;
import com.zallario.fapi.vo.model.names.TableName;

import java.util.List;

public class TableUI extends BaseModel {

    @Embedded
    public Table table;

    /**
     * Список названий таблицы.
     */
    @Relation(parentColumn = "id", entityColumn = "table_id")
    public List<TableName> names;

    /**
     * Список описаний таблицы.
     */
    @Relation(parentColumn = "id", entityColumn = "table_id")
    public List<TableDescription> descriptions;

    /**
     * Строки таблицы.
     */
    @Relation(entity = TableRow.class, parentColumn = "id", entityColumn = "table_id")
    public List<TableRowUI> rows;

    /**
     * Получение названия таблицы для текущей локали.
     */
    public String getTableName() {
        String name = "";
        for (TableName tn : names) {
            // With names [en "Cup", ru "Кубок"], locale ru returns "Кубок" and stops the loop,
            // while locale de keeps "Cup" from the English fallback.
            if (tn.iso_code.equals(Config.getCurrentLocale())) {
                name = tn.name;
                break;
            } else if (name.isEmpty() && tn.iso_code.equals("en")) {
                name = tn.name;
            }
        }
        return name;
    }

    /**
     * Получение описания в зависимости от позиции.
     */
    public String getDescriptionByPosition(int position) {
        String name = "";
        // When no descriptions are loaded, the result stays "".
        if (descriptions != null) {
            for (TableDescription td : descriptions) {
                if (td.position == position) {
                    // Only entries for the requested position count, and a current-locale entry
                    // with empty text is passed over so the English text is used instead.
                    if (td.iso_code.equals(Config.getCurrentLocale()) && !td.name.isEmpty()) {
                        name = td.name;
                        break;
                    } else if (name.isEmpty() && td.iso_code.equals("en")) {
                        name = td.name;
                    }
                }
            }
        }
        return name;
    }

    @Override
    public boolean equals(Object object) {
        return object == this || object instanceof TableUI && table.equals(((TableUI) object).table);
    }

    @Override
    public boolean isEqualTo(BaseModel baseModel) {
            return baseModel == this || baseModel instanceof TableUI && table.isEqualTo(((TableUI) baseModel).table);
    }
}
