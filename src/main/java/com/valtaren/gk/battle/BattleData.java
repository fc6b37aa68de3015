/*
 * Holds one process-wide Room. getInstance creates the singleton on first use, and getCurrentRoom
 * creates an empty Room on first access and then returns that same object, so every caller shares
 * and changes one room.
 */
package com.valtaren.gk.battle;

import com.valtaren.gk.battle.model.Room;

/**
 * @description  描述服务器中房间的信息（当前房间，一般的请求）.
 *           该类为一个单例 ,其最重要的作用在于用于保存玩家当前房间的静态信息.
 */
public class BattleData
{
  /**
   * 静态实例
   */
  private static BattleData self;

  /**
   * 房间对象
   */
  private Room           room;

  /**
   * 取得对象
   * 
   * @return BattleData
   */
  public static BattleData getInstance()
  {
    if (self == null)
    {
      self = new BattleData();
    }
    return self;
  }

  /**
   * 获取当前房间
   * 
   * @return Room
   */
  public Room getCurrentRoom()
  {

    if (room == null)
    {
      room = new Room();
    }
    return room;
  }
}
