package com.garvato.core.channel;

import java.io.Serializable;

/**
 * 当前频道的管理员列表信息
 */
public class ChannelAdminListInfo implements Serializable {
}
