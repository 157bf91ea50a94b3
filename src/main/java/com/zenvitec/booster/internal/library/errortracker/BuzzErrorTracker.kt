package com.zenvitec.booster.internal.library.errortracker
