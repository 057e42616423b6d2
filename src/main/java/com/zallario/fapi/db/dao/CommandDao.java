/*
 * Room DAO whose getData returns every row of the commands table as a list of Command.
 */
package com.zallario.fapi.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.zallario.fapi.vo.model.Command;

import java.util.List;

@Dao
abstract public class CommandDao extends BaseDataDao1<Command> {

    @Override
    @Query("SELECT * FROM commands")
    abstract public List<Command> getData();
}
