package com.garvato.core.media
