/*
 * Static facade over a single ProtosMapperV2 instance, chosen for MobileServers.sMobileSrv when
 * the class initializes. Every method forwards to that instance, so registrations made here and
 * lookups by max and min type share its state.
 */
package com.garvato.core.ent;

import com.garvato.core.MobileServers;
import com.garvato.core.ent.protos.IEntProtocol;
import com.garvato.core.ent.v2.ProtosMapperV2;

public class ProtosMapper
{
  private static final ProtosMapperV2 v2 = ProtosMapperV2.getInstanceByServiceApp(MobileServers.sMobileSrv);

  public static void add(Class<? extends IEntProtocol>... protocolClasses)
  {
    v2.add(protocolClasses);
  }

  public static void add(Class<? extends IEntProtocol> protocolClass, int max, int min)
  {
    v2.add(protocolClass, max, min);
  }

  public static void remove(Class<? extends IEntProtocol>... protocolClasses)
  {
    v2.remove(protocolClasses);
  }

  public static Class<? extends IEntProtocol> get(int max, int min)
  {
    return v2.get(max, min);
  }
}
