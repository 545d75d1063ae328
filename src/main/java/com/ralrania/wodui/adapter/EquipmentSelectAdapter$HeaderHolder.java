package com.ralrania.wodui.adapter;
